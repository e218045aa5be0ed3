/*
 * Parcelable holding a label, a value string and an int count, written in SafeParcel layout as
 * fields 2, 3 and 4; its CREATOR is a ConnectionErrorInfo.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LabelValueCount extends AbstractSafeParcelable {
  public static final Parcelable.Creator<LabelValueCount> CREATOR = new ConnectionErrorInfo();
  public int count;
  public String label;
  public String value;

  public LabelValueCount() {
  }

  public LabelValueCount(final String label, final String value, final int count) {
    this.label = label;
    this.value = value;
    this.count = count;
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int n) {
    final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    // A null label or value is left out rather than written, because writeNull is false.
    SafeParcelWriter.writeString(parcel, 2, this.label, false);
    SafeParcelWriter.writeString(parcel, 3, this.value, false);
    final int count = this.count;
    // header of field 4 with a 4-byte int payload
    parcel.writeInt(262148);
    // The header above is (4 << 16) | 4 = 262148, so the count follows as exactly one four-byte
    // int.
    parcel.writeInt(count);
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }
}
