/*
 * Rebuilds a BorderInfo from a SafeParcel-formatted Parcel. It reads five string fields and two
 * nested SettingsParcel records, each chosen by field id, between the object header and the end
 * offset the header gives.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TwoRecordParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BorderInfo[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        String str3 = null;
        String str5 = null;
        String str6 = null;
        SettingsParcel record1 = null;
        SettingsParcel record2 = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Ids 1 to 5 are strings and ids 6 and 7 are nested records. Any other id is skipped
            // by its declared length, so reading stays aligned on the next header.
            switch ((char) readInt) {
                case 1:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    str3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    str5 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    str6 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    // The nested record is decoded by SettingsParcel.CREATOR from this field's
                    // bytes. If the field is absent, the record stays null.
                    record1 = SafeParcelReader.createParcelable(parcel, readInt, SettingsParcel.CREATOR);
                    break;
                case 7:
                    record2 = SafeParcelReader.createParcelable(parcel, readInt, SettingsParcel.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails the parse unless reading ended exactly at the header's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Strings are passed in field order 1 to 5, followed by the two records; any absent field
        // is passed as null.
        return new BorderInfo(str, str2, str3, str5, str6, record1, record2);
    }
}
