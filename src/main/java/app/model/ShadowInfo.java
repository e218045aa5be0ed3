/*
 * Writes a contact card as SafeParcel fields 1 to 7 inside one object header. It has the same
 * field order as RecordBundle but starts at id 1 and uses different element types.
 * ShadowInfoCreator reads these ids back, so an id changed here must also change there.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A contact card: name, organization, title, phones, e-mails, URLs and addresses at ids 1 to 7.
 */
public final class ShadowInfo extends AbstractSafeParcelable {
    /**
     * Android finds this field by name when unparcelling, and ShapeData's writer relies on
     * ShadowInfo being Parcelable.
     */
    public static final Parcelable.Creator<ShadowInfo> CREATOR = new ShadowInfoCreator();
    public final ContactInfo name;
    public final String organization;
    public final String title;
    public final VersionedString[] phones;
    public final ImageInfo[] emails;
    public final String[] urls;
    public final ArrayPayload[] addresses;

    public ShadowInfo(ContactInfo name, String organization, String title, VersionedString[] phones, ImageInfo[] emails, String[] urls, ArrayPayload[] addresses) {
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
        // Reserves the length slot and remembers its offset for finishObjectHeader.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // False drops a null name from the parcel, and on reading the name then stays null.
        SafeParcelWriter.writeParcelable(parcel, 1, this.name, flags, false);
        SafeParcelWriter.writeString(parcel, 2, this.organization, false);
        SafeParcelWriter.writeString(parcel, 3, this.title, false);
        // Each VersionedString element is framed as its own parcelable, so its CREATOR must be
        // able to read it back.
        SafeParcelWriter.writeTypedArray(parcel, 4, this.phones, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 5, this.emails, flags, false);
        // The URLs are plain strings, so they need no per-element framing.
        SafeParcelWriter.writeStringArray(parcel, 6, this.urls, false);
        SafeParcelWriter.writeTypedArray(parcel, 7, this.addresses, flags, false);
        // Fills in the length reserved at start, and the reader's end offset comes from this
        // value.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
