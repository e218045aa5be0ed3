package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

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

        int count = 0;
        String scopeCode = null;
        String userCode = null;
        String keyCode = null;
        int parcelEnd = ParcelReader.readHeader(in);
        // Fields are read until the header's end. Missing fields keep 0 or null, and a repeated id
        // overwrites the earlier value.
        while (in.dataPosition() < parcelEnd) {
            int field = in.readInt();

            // The char cast keeps the low 16 bits of the field word as its id.
            switch ((char) (field)) {
                case 1:
                    count = ParcelReader.readInteger(in, field);
                    break;

                case 2:
                    scopeCode = ParcelReader.readString(in, field);
                    break;

                case 3:
                    userCode = ParcelReader.readString(in, field);
                    break;

                case 4:
                    keyCode = ParcelReader.readString(in, field);
                    break;

                default:
                    // Unknown ids are skipped rather than rejected.
                    ParcelReader.skipUnknownField(in, field);
                    break;
            }
        }

        // This runs after the loop, once the position has reached parcelEnd.
        ParcelReader.checkEndOfHeader(in, parcelEnd);
        return new ImageInfo(
                count,
                scopeCode,
                userCode,
                keyCode
        );
    }
}
