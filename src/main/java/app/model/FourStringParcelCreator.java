/*
 * Rebuilds ImageInfo objects from safe-parcel data. Field 1 is the int count, and fields 2 to 4
 * are the scopeCode, userCode and keyCode strings, passed to the constructor in that order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * An implementation of {@link Parcelable.Creator} for {@link ImageInfo}.
 */
public final class FourStringParcelCreator implements Parcelable.Creator<ImageInfo> {

    @Override
    public final ImageInfo[] newArray(int size) {
        return new ImageInfo[size];
    }

    @Override
    public final ImageInfo createFromParcel(Parcel in) {

        // Absent fields keep these defaults: 0 for count and null for each string.
        int count = 0;
        String scopeCode = null;
        String userCode = null;
        String keyCode = null;
        int parcelEnd = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < parcelEnd) {
            int field = in.readInt();

            // Field ids come from the low 16 bits of the header int; any id outside 1 to 4 is
            // skipped.
            switch ((char) (field)) {
                case 1:
                    count = SafeParcelReader.readInt(in, field);
                    break;

                case 2:
                    scopeCode = SafeParcelReader.createString(in, field);
                    break;

                case 3:
                    userCode = SafeParcelReader.createString(in, field);
                    break;

                case 4:
                    keyCode = SafeParcelReader.createString(in, field);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(in, field);
                    break;
            }
        }

        // Parsing fails unless the read position ends exactly at the object's recorded end.
        SafeParcelReader.ensureAtEnd(in, parcelEnd);
        return new ImageInfo(
                count,
                scopeCode,
                userCode,
                keyCode
        );
    }
}
