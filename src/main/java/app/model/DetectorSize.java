/*
 * Carries one frame's size, id, rotation and timestamp, and writes them as a SafeParcel object,
 * with each int at its own id and the long timestamp last.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Frame metadata: width, height, id and rotation at ids 1 to 4, the timestamp at id 5.
 */
public final class DetectorSize extends AbstractSafeParcelable {
    /**
     * Android's Parcelable mechanism reads a DetectorSize back through this creator.
     */
    public static final Parcelable.Creator<DetectorSize> CREATOR = new DetectorSizeCreator();
    public final int width;
    public final int height;
    public final int id;
    public final int rotation;
    public final long timestampMillis;

    public DetectorSize(int width, int height, int id, int rotation, long timestampMillis) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.rotation = rotation;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The four ints and the long are always written, zero included, so a reader finds all five
        // ids. This differs from null strings in the parcelables that carry strings, which are
        // left out.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.width);
        SafeParcelWriter.writeInt(parcel, 2, this.height);
        SafeParcelWriter.writeInt(parcel, 3, this.id);
        SafeParcelWriter.writeInt(parcel, 4, this.rotation);
        SafeParcelWriter.writeLong(parcel, 5, this.timestampMillis);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
