/*
 * Carries a barcode result of two ints, two strings, raw bytes, corner points and nine optional
 * typed values, and writes them all as SafeParcel fields 1 to 15 inside one object header. Every
 * typed value is written with null omission, so a field that is null is simply absent in the
 * parcel. CREATOR supplies the reader Android uses to rebuild an instance.
 */
package app.model;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A detected barcode: format, values, raw bytes and corner points, then the typed value of its kind at ids 7 to 15.
 */
public final class ShapeData extends AbstractSafeParcelable {
    /**
     * Android looks this field up by name, so it must stay public, static and called CREATOR.
     */
    public static final Parcelable.Creator<ShapeData> CREATOR = new PointRecordCreator();
    public final int format;
    public final String rawValue;
    public final String displayValue;
    public final byte[] rawBytes;
    public final Point[] cornerPoints;
    public final int valueType;
    public final ImageInfo email;
    public final VersionedString phone;
    public final NamePair sms;
    public final TextInfo wifi;
    public final StyleInfo url;
    public final LayoutInfo geoPoint;
    public final BorderInfo calendarEvent;
    public final ShadowInfo contactInfo;
    public final FillInfo driverLicense;

    public ShapeData(int format, String rawValue, String displayValue, byte[] rawBytes, Point[] cornerPoints, int valueType, ImageInfo email, VersionedString phone, NamePair sms, TextInfo wifi, StyleInfo url, LayoutInfo geoPoint, BorderInfo calendarEvent, ShadowInfo contactInfo, FillInfo driverLicense) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueType = valueType;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.wifi = wifi;
        this.url = url;
        this.geoPoint = geoPoint;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Reserves the object-length slot, and every field below must be written before
        // finishObjectHeader closes it.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.format);
        SafeParcelWriter.writeString(parcel, 2, this.rawValue, false);
        SafeParcelWriter.writeString(parcel, 3, this.displayValue, false);
        // With false, a null byte array is omitted, while an empty one is still written with
        // length zero.
        SafeParcelWriter.writeByteArray(parcel, 4, this.rawBytes, false);
        // android.graphics.Point implements Parcelable, which lets the corner points be written as
        // a typed array with each element framed.
        SafeParcelWriter.writeTypedArray(parcel, 5, this.cornerPoints, flags, false);
        // The int fields at ids 1 and 6 have no null case and are always written.
        SafeParcelWriter.writeInt(parcel, 6, this.valueType);
        // All nine typed values from id 7 to id 15 are written, and only the null ones are
        // omitted, so more than one can be present at once.
        SafeParcelWriter.writeParcelable(parcel, 7, this.email, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.phone, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.sms, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.wifi, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.url, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.geoPoint, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 13, this.calendarEvent, flags, false);
        // The nested ShadowInfo writes its own object header, so its length is self-contained
        // within field 14.
        SafeParcelWriter.writeParcelable(parcel, 14, this.contactInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 15, this.driverLicense, flags, false);
        // Computes the object length from start to the current position, so it must stay the final
        // write.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
