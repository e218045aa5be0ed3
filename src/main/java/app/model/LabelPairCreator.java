/*
 * Turns a SafeParcel-formatted Parcel into a LabelPair. Each tagged field is read until the
 * header's end offset, ids 2 and 3 are kept as strings, and any other id is skipped.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a LabelPair: strings at ids 2 and 3.
 */
public final class LabelPairCreator implements Parcelable.Creator<LabelPair> {
    @Override
    public final LabelPair[] newArray(int size) {
        return new LabelPair[size];
    }

    @Override
    public final LabelPair createFromParcel(Parcel parcel) {
        // The returned value is an absolute data position, not a length.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstLabel = null;
        String secondLabel = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id, so the switch only compares ids.
            switch ((char) header) {
                case 2:
                    firstLabel = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondLabel = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping by the field's recorded size keeps the read position aligned for
                    // the next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A size mismatch anywhere in the object shows up here as an exception rather than a
        // half-read pair.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LabelPair(firstLabel, secondLabel);
    }
}
