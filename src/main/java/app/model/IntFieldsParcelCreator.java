/*
 * Reads a SettingsParcel from a SafeParcel-encoded Parcel. After the object header gives the end
 * offset, each field header is sent by id to an int, boolean or string reader until the end is
 * reached. All eight values then go to the constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntFieldsParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SettingsParcel[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int i2 = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i7 = 0;
        int i8 = 0;
        boolean flag = false;
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Ids 1 to 6 are ints, 7 is a boolean and 8 is a string. Fields absent from the parcel
            // keep 0, false or null.
            switch ((char) readInt) {
                case 1:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    i4 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    i5 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    i7 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    i8 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    flag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                // '\b' is char 8, so this case handles field 8.
                case '\b':
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    // Any other id is skipped by its declared size, so extra fields do not break
                    // parsing.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails the parse unless the read position stopped exactly at the end offset from the
        // header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SettingsParcel(i2, i3, i4, i5, i7, i8, flag, str);
    }
}
