/*
 * Rebuilds a HeaderInfo by reading one SafeParcel object field by field, up to the end its header
 * gives. It stores the seven strings by id and passes over other ids, then checks that the
 * position sits exactly at that end.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a HeaderInfo from its tagged fields; unknown ids are skipped.
 */
public final class HeaderInfoCreator implements Parcelable.Creator<HeaderInfo> {
    @Override
    public final HeaderInfo[] newArray(int size) {
        return new HeaderInfo[size];
    }

    @Override
    public final HeaderInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each name part starts as null and stays null when its id is missing, as happens when the
        // writer had a null string.
        String formattedName = null;
        String pronunciation = null;
        String prefix = null;
        String first = null;
        String middle = null;
        String last = null;
        String suffix = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which are the field id. Id 1 is
            // not a name part here, so it falls to the default branch.
            switch ((char) header) {
                case 2:
                    formattedName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    pronunciation = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    prefix = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    middle = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    last = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    suffix = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the loop stopped anywhere other than the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new HeaderInfo(formattedName, pronunciation, prefix, first, middle, last, suffix);
    }
}
