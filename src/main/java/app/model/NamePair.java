package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.AbstractParcelable;
import util.ParcelWriter;

/**
 * Two strings under ids 1 and 2, fixed at construction because both fields are final.
 */
public final class NamePair extends AbstractParcelable {
  public static final Parcelable.Creator<NamePair> CREATOR = new NamePairCreator();
  public final String first;
  public final String second;

  public NamePair(final String first, final String second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int n) {
    final int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 1, this.first, false);
    ParcelWriter.writeString(parcel, 2, this.second, false);
    ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }
}
