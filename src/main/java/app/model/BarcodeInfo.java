/*
 * Parcelable record of one barcode's int type and its raw, display and format strings, written in
 * SafeParcel layout under field ids 2 to 5.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BarcodeInfo extends AbstractSafeParcelable {
  public static final Parcelable.Creator<BarcodeInfo> CREATOR = new StringFieldsParcelCreator();

  public BarcodeInfo() {
  }

  public BarcodeInfo(final int type, final String rawValue, final String displayValue, final String format) {
    this.type = type;
    this.rawValue = rawValue;
    this.displayValue = displayValue;
    this.format = format;
  }

  public String displayValue;
  public String format;
  public String rawValue;
  public int type;

  @Override
  public final void writeToParcel(final Parcel parcel, int n) {
    // The flags argument is not used; n is reused to hold the header start, which
    // finishObjectHeader needs in order to patch in the object's total size.
    n = SafeParcelWriter.beginObjectHeader(parcel);
    final int type = this.type;
    // header of field 2 with a 4-byte int payload
    parcel.writeInt(262146);
    // The header written above is (4 << 16) | 2 = 262146, so exactly one four-byte int has to
    // follow it.
    parcel.writeInt(type);
    // Because the last argument is false, a null string is left out of the parcel instead of being
    // written as a null field.
    SafeParcelWriter.writeString(parcel, 3, this.rawValue, false);
    SafeParcelWriter.writeString(parcel, 4, this.displayValue, false);
    SafeParcelWriter.writeString(parcel, 5, this.format, false);
    SafeParcelWriter.finishObjectHeader(parcel, n);
  }
}
