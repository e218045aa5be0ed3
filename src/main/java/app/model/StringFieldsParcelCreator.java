/*
 * Rebuilds a BarcodeInfo from a SafeParcel-formatted Parcel. It reads one int and three strings by
 * field id, starting after the object header and stopping at the end offset the header gives.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringFieldsParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BarcodeInfo[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        String str3 = null;
        int i1 = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Field 2 is the int and fields 3 to 5 are strings. No field 1 is read, so a header
            // with id 1 is skipped like any unknown id.
            switch ((char) readInt) {
                case 2:
                    i1 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    str3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails the parse if reading did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field order 2, 3, 4, 5. An absent int is 0 and absent strings are null.
        return new BarcodeInfo(i1, str3, str2, str);
    }
}
