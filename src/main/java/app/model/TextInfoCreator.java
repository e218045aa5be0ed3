/*
 * Rebuilds a TextInfo from the SafeParcel its writeToParcel produces. It reads tagged fields until
 * the end recorded in the object header, dispatches on the field id and skips ids it does not
 * know. Finally it requires the position to land exactly on that end.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a TextInfo from its tagged fields; unknown ids are skipped.
 */
public final class TextInfoCreator implements Parcelable.Creator<TextInfo> {
    @Override
    public final TextInfo[] newArray(int size) {
        return new TextInfo[size];
    }

    @Override
    public final TextInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String ssid = null;
        String password = null;
        // These are the values for absent fields: null strings and encryption type 0.
        int encryptionType = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, the field id; the upper bits tell
            // the reads how long the field is.
            switch ((char) header) {
                case 1:
                    ssid = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    password = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    encryptionType = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TextInfo(ssid, password, encryptionType);
    }
}
