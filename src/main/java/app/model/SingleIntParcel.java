/*
 * Safe-parcel object carrying a single int, read back through CREATOR, a SingleIntCreator.
 * writeToParcel opens a header with startHeader, writes field 1's header word followed by the
 * value, then passes the start position to finishHeader.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.utils.AppUtilsKt;

public final class SingleIntParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<SingleIntParcel> CREATOR = new SingleIntCreator();

    public final int value;

    public SingleIntParcel(int value) {

        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = AppUtilsKt.startHeader(dest, 20293);
        int fieldValue = this.value;
        // Field 1, four bytes long
        dest.writeInt(262145);
        // The value must directly follow its header word, which gives the field as four bytes
        // long.
        dest.writeInt(fieldValue);
        AppUtilsKt.finishHeader(dest, headerStart);
    }


}
