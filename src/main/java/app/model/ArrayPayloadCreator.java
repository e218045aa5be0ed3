/*
 * Rebuilds an ArrayPayload from one SafeParcel object. It reads field after field until the end
 * position the header gave, keeps two of them, skips any other id, and then checks that the
 * position landed exactly on that end.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads an ArrayPayload: the version at id 1 and the names at id 2.
 */
public final class ArrayPayloadCreator implements Parcelable.Creator<ArrayPayload> {
    @Override
    public final ArrayPayload[] newArray(int size) {
        return new ArrayPayload[size];
    }

    @Override
    public final ArrayPayload createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String[] names = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which are the field id. An id
            // missing from the parcel leaves its default, 0 for the version or null for the names.
            switch ((char) header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    names = SafeParcelReader.createStringArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ArrayPayload(version, names);
    }
}
