/*
 * Holds an e-mail's type, address, subject and body, and writes them as one SafeParcel object with
 * the int type first.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An e-mail: its type at id 1, then address, subject and body at ids 2 to 4.
 */
public final class ImageInfo extends AbstractSafeParcelable {
    /**
     * Android's Parcelable mechanism reads an ImageInfo back through this creator.
     */
    public static final Parcelable.Creator<ImageInfo> CREATOR = new FourStringParcelCreator();
    public final int type;
    public final String address;
    public final String subject;
    public final String body;

    public ImageInfo(int type, String address, String subject, String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The int type is always written, even when it is 0. Each null string after it is left out
        // because writeNull is false, so a reader keeps null for that field.
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        SafeParcelWriter.writeString(parcel, 2, this.address, false);
        SafeParcelWriter.writeString(parcel, 3, this.subject, false);
        SafeParcelWriter.writeString(parcel, 4, this.body, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
