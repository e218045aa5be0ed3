package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.AbstractParcelable;
import util.ParcelWriter;

public final class StringArrayParcel extends AbstractParcelable {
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
    // The flags argument is unused. n is reused to hold the header start that finishObjectHeader
    // needs.
    n = ParcelWriter.beginObjectHeader(parcel, 20293);
    final int version = this.version;
    // header of field 2 with a 4-byte int payload
    parcel.writeInt(262146);
    parcel.writeInt(version);
    // Field ids are 2 and 3; no field 1 is written.
    ParcelWriter.writeStringArray(parcel, 3, this.values, false);
    ParcelWriter.finishObjectHeader(parcel, n);
  }
}
