/*
 * Parcelable carrying an int count and a String label, written in safe-parcel layout as fields 2
 * and 3 and rebuilt through its CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.utils.AppUtilsKt;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class IntStringParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IntStringParcelable> CREATOR =
            new IntStringParcelCreator();
    public int count;
    public String label;

    public IntStringParcelable() {
    }

    public IntStringParcelable(int count, String label) {
        this.count = count;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields must be written between startHeader and the finishHeader call that receives the
        // value returned here.
        int headerEnd = AppUtilsKt.startHeader(dest, 20293);
        // field 2 header: id 2 with a payload length of 4 bytes
        dest.writeInt(262146);
        dest.writeInt(count);
        AppUtilsKt.writeString(dest, 3, label, false);
        AppUtilsKt.finishHeader(dest, headerEnd);
    }
}
