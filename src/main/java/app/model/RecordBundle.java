/*
 * Writes seven contact parts as SafeParcel fields 2 to 8 inside one object header: a nested
 * parcelable, two strings, three typed arrays and a string array. CREATOR rebuilds instances on
 * the reading side, and changing an id here means changing the matching case in that reader.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A contact card: name, organization, title, phones, e-mails, URLs and addresses at ids 2 to 8.
 */
public final class RecordBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RecordBundle> CREATOR = new RecordCreator();
    public final HeaderInfo name;
    public final String organization;
    public final String title;
    public final IntStringParcelable[] phones;
    public final BarcodeInfo[] emails;
    public final String[] urls;
    public final StringArrayParcel[] addresses;

    public RecordBundle(HeaderInfo name, String organization, String title, IntStringParcelable[] phones, BarcodeInfo[] emails, String[] urls, StringArrayParcel[] addresses) {
        this.name = name;
        this.organization = organization;
        this.title = title;
        this.phones = phones;
        this.emails = emails;
        this.urls = urls;
        this.addresses = addresses;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start offset is where finishObjectHeader later writes the object length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The caller's flags pass through to the nested object. False means a null name is omitted
        // rather than written as a null marker, so the reader keeps its default.
        SafeParcelWriter.writeParcelable(parcel, 2, this.name, flags, false);
        SafeParcelWriter.writeString(parcel, 3, this.organization, false);
        SafeParcelWriter.writeString(parcel, 4, this.title, false);
        // A typed array writes its element count and then each element framed as its own
        // parcelable, so every element type must be Parcelable.
        SafeParcelWriter.writeTypedArray(parcel, 5, this.phones, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, this.emails, flags, false);
        // Plain strings need no element framing, so the URLs use writeStringArray rather than a
        // typed array.
        SafeParcelWriter.writeStringArray(parcel, 7, this.urls, false);
        SafeParcelWriter.writeTypedArray(parcel, 8, this.addresses, flags, false);
        // This must follow the last write, because it computes the length from the current
        // position minus start.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
