/*
 * Walks the fields of one SafeParcel object until the data position reaches the end the header
 * gave. It keeps three of the fields and passes over the rest. Before building the result, it
 * checks that reading stopped exactly at that end.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a LabelValueCount: the label at id 2, the value at id 3 and the count at id 4.
 */
public final class ConnectionErrorInfo implements Parcelable.Creator<LabelValueCount> {
    @Override
    public final LabelValueCount[] newArray(int size) {
        return new LabelValueCount[size];
    }

    @Override
    public final LabelValueCount createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String label = null;
        String value = null;
        // Stays 0 if id 4 is absent, just as label and value stay null when id 2 or 3 is absent.
        int count = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    value = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LabelValueCount(label, value, count);
    }
}
