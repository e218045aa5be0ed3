package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.AbstractParcelable;
import util.ParcelWriter;

public final class VersionedString extends AbstractParcelable {
  public static final Parcelable.Creator<VersionedString> CREATOR = new VersionedStringCreator();
  public final int version;
  public final String text;

  public VersionedString(final int version, final String text) {
    this.version = version;
    this.text = text;
  }

  @Override
  public final void writeToParcel(final Parcel parcel, int n) {
    n = ParcelWriter.beginObjectHeader(parcel, 20293);
    final int version = this.version;
    // header of field 1 with a 4-byte int payload
    parcel.writeInt(262145);
    parcel.writeInt(version);
    // Text goes under id 2, right after the version.
    ParcelWriter.writeString(parcel, 2, this.text, false);
    ParcelWriter.finishObjectHeader(parcel, n);
  }
}
