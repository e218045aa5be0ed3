/*
 * Parcelable.Creator that rebuilds a RecordBundle from a safe-parcel stream. It reads field
 * headers up to the end given by the object header and maps id 2 to a nested HeaderInfo, ids 3 and
 * 4 to strings, 5, 6 and 8 to typed arrays through their CREATORs, and 7 to a String array.
 * ensureAtEnd then checks that reading stopped exactly at the end before the constructor is
 * called.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        HeaderInfo headerInfo = null;
        String secondString = null;
        IntStringParcelable[] intStringParcelables = null;
        BarcodeInfo[] barcodeInfos = null;
        String[] stringArray = null;
        StringArrayParcel[] stringArrayParcels = null;
        while (parcel.dataPosition() < end) {
            int fieldId = parcel.readInt();
            // The low 16 bits of the header are the field id; there is no case 1, so a field with
            // id 1 is skipped by the default branch.
            switch ((char) fieldId) {
                case 2:
                    headerInfo = SafeParcelReader.createParcelable(parcel, fieldId, HeaderInfo.CREATOR);
                    break;
                case 3:
                    firstString = SafeParcelReader.createString(parcel, fieldId);
                    break;
                case 4:
                    secondString = SafeParcelReader.createString(parcel, fieldId);
                    break;
                case 5:
                    intStringParcelables = SafeParcelReader.createTypedArray(parcel, fieldId, IntStringParcelable.CREATOR);
                    break;
                case 6:
                    barcodeInfos = SafeParcelReader.createTypedArray(parcel, fieldId, BarcodeInfo.CREATOR);
                    break;
                case 7:
                    stringArray = SafeParcelReader.createStringArray(parcel, fieldId);
                    break;
                case 8:
                    stringArrayParcels = SafeParcelReader.createTypedArray(parcel, fieldId, StringArrayParcel.CREATOR);
                    break;
                default:
                    // Unknown fields are skipped by their size, so reading continues at the next
                    // header.
                    SafeParcelReader.skipUnknownField(parcel, fieldId);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields that never appeared stay null; headerInfo (id 2) comes first here, ahead of the
        // id 3 string, unlike the local declaration order.
        return new RecordBundle(headerInfo, firstString, secondString, intStringParcelables, barcodeInfos, stringArray, stringArrayParcels);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RecordBundle[i];
    }
}
