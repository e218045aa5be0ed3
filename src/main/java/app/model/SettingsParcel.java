/*
 * Holds six int settings, a flag and a label, and writes them to a Parcel as safe-parcel fields 1
 * to 8; IntFieldsParcelCreator serves as its Creator for reading.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.utils.AppUtilsKt;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SettingsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SettingsParcel> CREATOR;
    public final int count;
    public final int width;
    public final int height;
    public final int depth;
    public final int offset;
    public final int limit;
    public final boolean enabled;
    public final String label;

    static {
        CREATOR = new IntFieldsParcelCreator();
    }

    public SettingsParcel(int count, int width, int height, int depth, int offset,
            int limit, boolean enabled, String label) {
        this.count = count;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.offset = offset;
        this.limit = limit;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position from startHeader must reach finishHeader only after field 8 is written, so
        // any new field goes between these two calls.
        int header = AppUtilsKt.startHeader(dest, 20293);

        // each field header: (4-byte size << 16) | field id
        dest.writeInt(262145);
        // 4 << 16 is 262144, so field ids 1 to 7 give 262145 through 262151 in order.
        dest.writeInt(count);

        dest.writeInt(262146);
        dest.writeInt(width);

        dest.writeInt(262147);
        dest.writeInt(height);

        dest.writeInt(262148);
        dest.writeInt(depth);

        dest.writeInt(262149);
        dest.writeInt(offset);

        dest.writeInt(262150);
        dest.writeInt(limit);

        dest.writeInt(262151);
        // The boolean takes a full 4-byte int, 1 for true and 0 for false.
        dest.writeInt(enabled ? 1 : 0);

        AppUtilsKt.writeString(dest, 8, label, false);
        AppUtilsKt.finishHeader(dest, header);
    }
}
