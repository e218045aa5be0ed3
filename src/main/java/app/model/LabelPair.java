/*
 * Parcelable pair of label strings, written in SafeParcel layout as fields 2 and 3 with no field
 * 1; its CREATOR is a LabelPairCreator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LabelPair extends AbstractSafeParcelable {
  public static final Parcelable.Creator<LabelPair> CREATOR = new LabelPairCreator();
  public String firstLabel;
  public String secondLabel;

  public LabelPair() {
  }

  public LabelPair(final String firstLabel, final String secondLabel) {
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int n) {
    // The flags argument is ignored. The returned header start is passed to finishObjectHeader so
    // that it can fill in the total size, and null labels are omitted because writeNull is false.
    final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 2, this.firstLabel, false);
    SafeParcelWriter.writeString(parcel, 3, this.secondLabel, false);
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }
}
