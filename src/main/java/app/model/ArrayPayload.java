/*
 * Holds a version number and an array of names, and writes both into a Parcel as safe-parcel
 * fields 1 and 2; CREATOR supplies reading back.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.utils.AppUtilsKt;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ArrayPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ArrayPayload> CREATOR = new ArrayPayloadCreator();
    public final int version;
    public final String[] names;

    public ArrayPayload(int version, String[] names) {
        this.version = version;
        this.names = names;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned here must be passed to finishHeader after the last field, so every
        // field write sits between these two calls.
        int start = AppUtilsKt.startHeader(out, 20293);
        int versionValue = version;
        // field header: (4-byte size << 16) | field id 1
        out.writeInt(262145);
        out.writeInt(versionValue);
        AppUtilsKt.writeStringArray(out, 2, names, false);
        AppUtilsKt.finishHeader(out, start);
    }
}
