/*
 * Reads a StringArrayParcel from a SafeParcel-formatted Parcel, taking an int version at id 2 and
 * a string array at id 3 before calling the constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a StringArrayParcel: the version at id 2 and the values at id 3.
 */
public final class SessionStore implements Parcelable.Creator<StringArrayParcel> {
    @Override
    public final StringArrayParcel[] newArray(int size) {
        return new StringArrayParcel[size];
    }

    @Override
    public final StringArrayParcel createFromParcel(Parcel parcel) {
        // Returns the absolute position where this object's fields end.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        // If id 3 is absent the array stays null rather than empty, so callers must handle null.
        String[] values = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    // Reads the element count and then each string, and the resulting length is
                    // whatever count the writer recorded.
                    values = SafeParcelReader.createStringArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws a parse exception if the fields did not end exactly at the header's offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringArrayParcel(version, values);
    }
}
