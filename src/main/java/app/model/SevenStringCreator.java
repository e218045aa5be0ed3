/*
 * Reads a safe-parcel object with up to seven string fields and builds a ContactInfo from them. It
 * validates the header to find where the object ends, reads each field header and dispatches on
 * its field id, then checks that reading stopped exactly at that end.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SevenStringCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);

        String one = null;
        String two = null;
        String three = null;
        String four = null;
        String five = null;
        String six = null;
        String seven = null;

        while (in.dataPosition() < end) {
            int header = in.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id while the whole
            // header goes to createString; e.g. 262145 selects case 1.
            switch ((char) header) {
                case 1:
                    one = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    two = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    three = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    four = SafeParcelReader.createString(in, header);
                    break;
                case 5:
                    five = SafeParcelReader.createString(in, header);
                    break;
                case 6:
                    six = SafeParcelReader.createString(in, header);
                    break;
                case 7:
                    seven = SafeParcelReader.createString(in, header);
                    break;
                // Unknown ids are skipped rather than rejected, and any id that never appears
                // leaves its string null.
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }

        SafeParcelReader.ensureAtEnd(in, end);
        return new ContactInfo(one, two, three, four, five, six, seven);
    }

    @Override
    public Object[] newArray(int size) {
        return new ContactInfo[size];
    }
}
