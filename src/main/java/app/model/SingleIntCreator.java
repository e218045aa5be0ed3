/*
 * Rebuilds a SingleIntParcel from a SafeParcel-encoded Parcel. It walks the tagged fields between
 * the object header and the end that header gives, keeps the int at id 1 and skips every other id.
 * When id 1 is absent the value stays 0.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a SingleIntParcel: the value at id 1.
 */
public final class SingleIntCreator implements Parcelable.Creator<SingleIntParcel> {
    @Override
    public final SingleIntParcel[] newArray(int size) {
        return new SingleIntParcel[size];
    }

    @Override
    public final SingleIntParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            switch ((char) header) {
                case 1:
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SingleIntParcel(value);
    }
}
