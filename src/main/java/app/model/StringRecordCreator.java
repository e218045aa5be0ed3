/*
 * Parcelable.Creator that rebuilds a StringRecord from a safe-parcel stream. It reads field
 * headers up to the end given by the object header: ids 2 through 6 become strings, 7 and 8 become
 * nested LinkInfo objects, and other ids are skipped. ensureAtEnd then checks that reading stopped
 * exactly at the end before the five strings and two links go to the StringRecord constructor, in
 * id order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LinkInfo firstLinkInfo = null;
        LinkInfo secondLinkInfo = null;
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        String stringField6 = null;
        while (parcel.dataPosition() < end) {
            int fieldId = parcel.readInt();
            // The field id is the header's low 16 bits; id 1 has no case and is skipped.
            switch ((char) fieldId) {
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, fieldId);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, fieldId);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, fieldId);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, fieldId);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.createString(parcel, fieldId);
                    break;
                case 7:
                    // Ids 7 and 8 share LinkInfo.CREATOR; only the id decides whether the value
                    // becomes the first or second link argument.
                    firstLinkInfo = SafeParcelReader.createParcelable(parcel, fieldId, LinkInfo.CREATOR);
                    break;
                case 8:
                    secondLinkInfo = SafeParcelReader.createParcelable(parcel, fieldId, LinkInfo.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldId);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Any string or link absent from the parcel is passed as null.
        return new StringRecord(stringField2, stringField3, stringField4, stringField5, stringField6, firstLinkInfo, secondLinkInfo);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringRecord[i];
    }
}
