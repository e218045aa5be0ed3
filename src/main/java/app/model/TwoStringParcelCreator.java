/*
 * Rebuilds a TwoStringParcelable from a SafeParcel, reading fields until the end the object header
 * gives. The strings at ids 2 and 3 go to the constructor in that order. Any other id, id 1
 * included, is skipped.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a TwoStringParcelable: strings at ids 2 and 3.
 */
public final class TwoStringParcelCreator implements Parcelable.Creator<TwoStringParcelable> {
    @Override
    public final TwoStringParcelable[] newArray(int size) {
        return new TwoStringParcelable[size];
    }

    @Override
    public final TwoStringParcelable createFromParcel(Parcel parcel) {
        // Throws if the parcel does not start with a valid object header; the returned end bounds
        // the loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstValue = null;
        String secondValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    firstValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondValue = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the last field read ran past end or stopped short of it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TwoStringParcelable(firstValue, secondValue);
    }
}
