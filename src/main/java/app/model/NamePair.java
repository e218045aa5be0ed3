/*
 * Immutable parcelable pair of strings, written in SafeParcel layout as fields 1 and 2 and read
 * back through NamePairCreator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NamePair extends AbstractSafeParcelable {
  public static final Parcelable.Creator<NamePair> CREATOR = new NamePairCreator();
  public final String first;
  public final String second;

  public NamePair(final String first, final String second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int n) {
    // The flags argument is unused. The header start goes to finishObjectHeader for the size, and
    // a null string is skipped because writeNull is false.
    final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, this.first, false);
    SafeParcelWriter.writeString(parcel, 2, this.second, false);
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }
}
