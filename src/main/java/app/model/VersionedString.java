/*
 * Immutable parcelable of an int version and a text string, written in SafeParcel layout as fields
 * 1 and 2 and read back by VersionedStringCreator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class VersionedString extends AbstractSafeParcelable {
  public static final Parcelable.Creator<VersionedString> CREATOR = new VersionedStringCreator();
  public final int version;
  public final String text;

  public VersionedString(final int version, final String text) {
    this.version = version;
    this.text = text;
  }

  @Override
  public final void writeToParcel(final Parcel parcel, int n) {
    n = SafeParcelWriter.beginObjectHeader(parcel);
    final int version = this.version;
    // header of field 1 with a 4-byte int payload
    parcel.writeInt(262145);
    // The header above is (4 << 16) | 1 = 262145, so exactly four bytes of version follow. A null
    // text after it is omitted, because writeNull is false.
    parcel.writeInt(version);
    SafeParcelWriter.writeString(parcel, 2, this.text, false);
    SafeParcelWriter.finishObjectHeader(parcel, n);
  }
}
