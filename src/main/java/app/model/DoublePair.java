/*
 * Holds a latitude and longitude pair and writes both as doubles in one SafeParcel object. No id 1
 * is written.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A geographic point: latitude at id 2, longitude at id 3.
 */
public final class DoublePair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DoublePair> CREATOR = new DoublePairParcelCreator();
    public final double latitude;
    public final double longitude;

    public DoublePair(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Both doubles are always written, so a reader meets ids 2 and 3 even when a value is 0.0.
        // These id numbers have to match the ones the creator reads.
        SafeParcelWriter.writeDouble(parcel, 2, this.latitude);
        SafeParcelWriter.writeDouble(parcel, 3, this.longitude);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
