/*
 * Rebuilds an IntStringParcelable from a SafeParcel-formatted Parcel. It walks the tagged fields
 * until the object's end offset and then hands the values it collected to the constructor.
 * newArray lets Android allocate typed arrays of the class.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads an IntStringParcelable: the count at id 2 and the label at id 3.
 */
public final class IntStringParcelCreator implements Parcelable.Creator<IntStringParcelable> {
    @Override
    public final IntStringParcelable[] newArray(int size) {
        return new IntStringParcelable[size];
    }

    @Override
    public final IntStringParcelable createFromParcel(Parcel parcel) {
        // Reads this object's header and returns the absolute position where its fields end, which
        // bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel leaves count at 0 and label at null in the result.
        int count = 0;
        String label = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the header's low 16 bits, which hold the field id.
            switch ((char) header) {
                case 2:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // An unrecognised id is stepped over by its encoded size, so extra fields
                    // don't derail the fields after them.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws a parse exception unless reading stopped exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntStringParcelable(count, label);
    }
}
