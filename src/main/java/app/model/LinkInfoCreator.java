/*
 * Reads a LinkInfo from a SafeParcel-formatted Parcel. Each header's id chooses which local
 * receives the next value, and the values are gathered until the object's end offset and then
 * passed to the constructor in the same order that writeToParcel writes them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a LinkInfo from its tagged fields; unknown ids are skipped.
 */
public final class LinkInfoCreator implements Parcelable.Creator<LinkInfo> {
    @Override
    public final LinkInfo[] newArray(int size) {
        return new LinkInfo[size];
    }

    @Override
    public final LinkInfo createFromParcel(Parcel parcel) {
        // Validates the object header and returns where this object's data ends.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults survive for any id that is missing, so a parcel with no id 2 yields year
        // 0 and one with no id 9 yields a null rawValue.
        int year = 0;
        int month = 0;
        int day = 0;
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        boolean isUtc = false;
        String rawValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Fields may arrive in any order, since each case is picked by id rather than
            // position.
            switch ((char) header) {
                case 2:
                    year = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    month = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    day = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    hours = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    minutes = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    seconds = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    // The boolean is stored as an int-sized field, and the reader checks its size
                    // against the header.
                    isUtc = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    rawValue = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Ids outside 2 to 9 are skipped by size, leaving the position at the next
                    // header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the last field overran or fell short of the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LinkInfo(year, month, day, hours, minutes, seconds, isUtc, rawValue);
    }
}
