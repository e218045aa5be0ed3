/*
 * Reads a NamePair from a SafeParcel-formatted Parcel. Id 1 fills the first string, id 2 the
 * second, and any other id is skipped; the loop ends at the object's end offset.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a NamePair: strings at ids 1 and 2.
 */
public final class NamePairCreator implements Parcelable.Creator<NamePair> {
    @Override
    public final NamePair[] newArray(int size) {
        return new NamePair[size];
    }

    @Override
    public final NamePair createFromParcel(Parcel parcel) {
        // Reading must stop at this offset, because data after it belongs to whatever follows this
        // object in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char isolates the 16-bit field id from the rest of the header.
            switch ((char) header) {
                case 1:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping by recorded size keeps unknown fields from shifting the read
                    // position.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // An exception here means the field sizes did not add up to the header's length.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new NamePair(first, second);
    }
}
