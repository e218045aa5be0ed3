/*
 * Parcelable contact card of seven strings: name, organization, title, address, phone, email and
 * URL. writeToParcel stores them in SafeParcel layout under field ids 1 to 7, in constructor
 * order. CREATOR rebuilds the object from a parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ContactInfo extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ContactInfo> CREATOR = new SevenStringCreator();
  public final String address;
  public final String email;
  public final String name;
  public final String organization;
  public final String phone;
  public final String title;
  public final String url;

  public ContactInfo(final String name, final String organization, final String title, final String address, final String phone, final String email, final String url) {
    this.name = name;
    this.organization = organization;
    this.title = title;
    this.address = address;
    this.phone = phone;
    this.email = email;
    this.url = url;
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int n) {
    // The flags argument n is unused; the header start returned here is what finishObjectHeader
    // later needs to write the object's size.
    final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    // A null string is skipped because writeNull is false, so a reader sees that field as absent.
    // The ids 1 to 7 form the wire layout and must not be reordered.
    SafeParcelWriter.writeString(parcel, 1, this.name, false);
    SafeParcelWriter.writeString(parcel, 2, this.organization, false);
    SafeParcelWriter.writeString(parcel, 3, this.title, false);
    SafeParcelWriter.writeString(parcel, 4, this.address, false);
    SafeParcelWriter.writeString(parcel, 5, this.phone, false);
    SafeParcelWriter.writeString(parcel, 6, this.email, false);
    SafeParcelWriter.writeString(parcel, 7, this.url, false);
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }
}
