/*
 * Rebuilds a FillInfo from one SafeParcel object. It validates the object header to learn the end
 * position, then reads one field header at a time and stores each string by its id. Once the
 * position sits exactly at the end, it calls the constructor with all fourteen values.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a FillInfo from its tagged fields; unknown ids are skipped.
 */
public final class FillInfoCreator implements Parcelable.Creator<FillInfo> {
    @Override
    public final FillInfo[] newArray(int size) {
        return new FillInfo[size];
    }

    @Override
    public final FillInfo createFromParcel(Parcel parcel) {
        // The position returned here is just past the object, and the loop below stops when it
        // reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each field starts as null, so an id absent from the parcel, such as a null string the
        // writer left out, comes back as null.
        String documentType = null;
        String firstName = null;
        String middleName = null;
        String lastName = null;
        String gender = null;
        String addressStreet = null;
        String addressCity = null;
        String addressState = null;
        String addressZip = null;
        String licenseNumber = null;
        String issueDate = null;
        String expiryDate = null;
        String birthDate = null;
        String issuingCountry = null;
        while (parcel.dataPosition() < end) {
            // The header holds the field id in its low 16 bits, and the rest tells the reader
            // calls how many bytes belong to the field.
            int header = parcel.readInt();
            // The char cast keeps only those 16 bits, so id 6 matches case 6 whatever the size
            // bits hold.
            switch ((char) header) {
                case 1:
                    documentType = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    firstName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    middleName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    lastName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    gender = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    addressStreet = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    addressCity = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    addressState = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    addressZip = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    licenseNumber = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    issueDate = SafeParcelReader.createString(parcel, header);
                    break;
                case 12:
                    expiryDate = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    birthDate = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    issuingCountry = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping by the header's size passes over any id outside 1 to 14, and the
                    // loop resumes at the next field header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the position is not exactly at the end, which catches fields that overran the
        // declared length.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FillInfo(documentType, firstName, middleName, lastName, gender, addressStreet, addressCity, addressState, addressZip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountry);
    }
}
