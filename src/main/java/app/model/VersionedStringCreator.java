/*
 * Rebuilds a VersionedString from a SafeParcel. The loop reads tagged fields up to the end the
 * object header gives, keeps the int at id 1 and the string at id 2, and skips other ids.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a VersionedString: the version at id 1 and the text at id 2.
 */
public final class VersionedStringCreator implements Parcelable.Creator<VersionedString> {
    @Override
    public final VersionedString[] newArray(int size) {
        return new VersionedString[size];
    }

    @Override
    public final VersionedString createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // An absent id 1 gives version 0, and an absent id 2 gives a null text.
        int version = 0;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the reads did not stop exactly at end, which catches a parcel whose fields do
        // not fit its header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VersionedString(version, text);
    }
}
