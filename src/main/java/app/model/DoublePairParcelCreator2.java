/*
 * Rebuilds LayoutInfo objects from safe-parcel data, taking field 1 as startY and field 2 as endY;
 * either stays 0.0 when its field is absent.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * An implementation of {@link Parcelable.Creator} for {@link LayoutInfo}.
 */
public final class DoublePairParcelCreator2 implements Parcelable.Creator<LayoutInfo> {
    @Override
    public final LayoutInfo[] newArray(int size) {
        return new LayoutInfo[size];
    }

    @Override
    public final LayoutInfo createFromParcel(Parcel in) {

        double endY = 0.0;
        double startY = 0.0;
        int parcelEnd = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < parcelEnd) {
            int field = in.readInt();

            // The char cast keeps the low 16 bits of the header, which hold the field id: header
            // 0x00080001 gives id 1.
            switch ((char) (field)) {
                case 1:
                    startY = SafeParcelReader.readDouble(in, field);
                    break;

                case 2:
                    endY = SafeParcelReader.readDouble(in, field);
                    break;

                default:
                    // Unrecognized ids are skipped by their recorded size, so extra fields in the
                    // parcel do not break parsing.
                    SafeParcelReader.skipUnknownField(in, field);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(in, parcelEnd);
        return new LayoutInfo(
                startY,
                endY
        );
    }
}
