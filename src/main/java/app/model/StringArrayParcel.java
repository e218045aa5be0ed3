/*
 * Parcelable pairing an int version with a string array, written in SafeParcel layout as fields 2
 * and 3; its CREATOR is a SessionStore.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringArrayParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<StringArrayParcel> CREATOR = new SessionStore();
  public int version;
  public String[] values;

  public StringArrayParcel() {
  }

  public StringArrayParcel(final int version, final String[] values) {
    this.version = version;
    this.values = values;
  }

  @Override
  public final void writeToParcel(final Parcel parcel, int n) {
    n = SafeParcelWriter.beginObjectHeader(parcel);
    final int version = this.version;
    // header of field 2 with a 4-byte int payload
    parcel.writeInt(262146);
    // The header above is (4 << 16) | 2 = 262146, which announces the single four-byte version
    // int.
    parcel.writeInt(version);
    // A null array is omitted rather than written, because writeNull is false.
    SafeParcelWriter.writeStringArray(parcel, 3, this.values, false);
    SafeParcelWriter.finishObjectHeader(parcel, n);
  }
}
