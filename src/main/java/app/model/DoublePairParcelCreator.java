/*
 * Rebuilds a DoublePair from a SafeParcel-formatted Parcel. It reads the end offset from the
 * object header, then walks field headers until the read position reaches that offset, filling two
 * doubles and skipping every other field.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DoublePairParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new DoublePair[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        double d = 0.0d;
        double d2 = 0.0d;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header are the field id. Field 2 fills the first double and
            // field 3 the second; a field missing from the parcel leaves its value at 0.0.
            char fieldId = (char) readInt;
            if (fieldId == 2) {
                d = SafeParcelReader.readDouble(parcel, readInt);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                d2 = SafeParcelReader.readDouble(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DoublePair(d, d2);
    }
}
