/*
 * Parcelable with two strings, firstValue and secondValue, written in safe-parcel layout as fields
 * 2 and 3 and rebuilt through its CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.utils.AppUtilsKt;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TwoStringParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TwoStringParcelable> CREATOR =
            new TwoStringParcelCreator();
    public String firstValue;
    public String secondValue;

    public TwoStringParcelable() {
    }

    public TwoStringParcelable(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Both string fields must be written between this call and finishHeader, which takes the
        // value returned here.
        int headerEnd = AppUtilsKt.startHeader(dest, 20293);
        AppUtilsKt.writeString(dest, 2, firstValue, false);
        AppUtilsKt.writeString(dest, 3, secondValue, false);
        AppUtilsKt.finishHeader(dest, headerEnd);
    }
}
