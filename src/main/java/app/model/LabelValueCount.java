package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.AbstractParcelable;
import util.ParcelWriter;

public final class LabelValueCount extends AbstractParcelable {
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
    final int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
    // The strings take ids 2 and 3 and the count takes id 4; no field 1 is written.
    ParcelWriter.writeString(parcel, 2, this.label, false);
    ParcelWriter.writeString(parcel, 3, this.value, false);
    final int count = this.count;
    // header of field 4 with a 4-byte int payload
    parcel.writeInt(262148);
    parcel.writeInt(count);
    ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }
}
