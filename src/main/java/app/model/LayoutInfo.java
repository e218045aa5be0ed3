/*
 * Holds two doubles and writes them as SafeParcel fields 1 and 2 inside an object header that
 * records their total length. CREATOR is the factory Android looks up to read a parcelled instance
 * back.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A geographic point: latitude at id 1, longitude at id 2.
 */
public final class LayoutInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LayoutInfo> CREATOR = new DoublePairParcelCreator2();
    public final double latitude;
    public final double longitude;

    public LayoutInfo(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Reserves space for the object length and returns its offset, which finishObjectHeader
        // needs to fill that length in once both fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeDouble(parcel, 1, this.latitude);
        SafeParcelWriter.writeDouble(parcel, 2, this.longitude);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
