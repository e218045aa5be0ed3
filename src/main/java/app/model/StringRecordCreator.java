package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

/**
 * Rebuilds a StringRecord from a header-delimited block of field records.
 */
public final class StringRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        LinkInfo firstLinkInfo = null;
        LinkInfo secondLinkInfo = null;
        String stringField2 = null;
        String stringField3 = null;
        // Strings and link infos missing from the parcel stay null.
        String stringField4 = null;
        String stringField5 = null;
        String stringField6 = null;
        while (parcel.dataPosition() < end) {
            int fieldId = parcel.readInt();
            // Field id 1 has no case here, so it falls through to the skip.
            switch ((char) fieldId) {
                case 2:
                    stringField2 = ParcelReader.readString(parcel, fieldId);
                    break;
                case 3:
                    stringField3 = ParcelReader.readString(parcel, fieldId);
                    break;
                case 4:
                    stringField4 = ParcelReader.readString(parcel, fieldId);
                    break;
                case 5:
                    stringField5 = ParcelReader.readString(parcel, fieldId);
                    break;
                case 6:
                    stringField6 = ParcelReader.readString(parcel, fieldId);
                    break;
                case 7:
                    // Ids 7 and 8 share a type. Only their position in the constructor call tells
                    // them apart.
                    firstLinkInfo = ParcelReader.readParcelable(parcel, fieldId, LinkInfo.CREATOR);
                    break;
                case 8:
                    secondLinkInfo = ParcelReader.readParcelable(parcel, fieldId, LinkInfo.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, fieldId);
                    break;
            }
        }
        ParcelReader.checkHeaderEnd(parcel, end);
        return new StringRecord(stringField2, stringField3, stringField4, stringField5, stringField6, firstLinkInfo, secondLinkInfo);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringRecord[i];
    }
}
