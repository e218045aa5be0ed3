package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

/**
 * Rebuilds a RecordBundle from a header-delimited block of field records.
 */
public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String firstString = null;
        HeaderInfo headerInfo = null;
        String secondString = null;
        // Absent arrays and strings stay null rather than empty.
        IntStringParcelable[] intStringParcelables = null;
        BarcodeInfo[] barcodeInfos = null;
        String[] stringArray = null;
        StringArrayParcel[] stringArrayParcels = null;
        while (parcel.dataPosition() < end) {
            int fieldId = parcel.readInt();
            // Field id 1 has no case and is skipped.
            switch ((char) fieldId) {
                case 2:
                    // Id 2 is headerInfo and id 3 is firstString, yet the locals are declared in
                    // the other order.
                    headerInfo = ParcelReader.readParcelable(parcel, fieldId, HeaderInfo.CREATOR);
                    break;
                case 3:
                    firstString = ParcelReader.readString(parcel, fieldId);
                    break;
                case 4:
                    secondString = ParcelReader.readString(parcel, fieldId);
                    break;
                case 5:
                    intStringParcelables = ParcelReader.readTypedArray(parcel, fieldId, IntStringParcelable.CREATOR);
                    break;
                case 6:
                    barcodeInfos = ParcelReader.readTypedArray(parcel, fieldId, BarcodeInfo.CREATOR);
                    break;
                case 7:
                    stringArray = ParcelReader.readStringArray(parcel, fieldId);
                    break;
                case 8:
                    stringArrayParcels = ParcelReader.readTypedArray(parcel, fieldId, StringArrayParcel.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, fieldId);
                    break;
            }
        }
        ParcelReader.checkHeaderEnd(parcel, end);
        // Header info comes first to match the RecordBundle constructor.
        return new RecordBundle(headerInfo, firstString, secondString, intStringParcelables, barcodeInfos, stringArray, stringArrayParcels);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RecordBundle[i];
    }
}
