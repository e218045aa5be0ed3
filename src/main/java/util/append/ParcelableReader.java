/*
 * Reads one object from the parcel with the given creator and adds it to the list. Returns
 * position plus step, so 3 and 1 give 4.
 */
package util.append;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableReader {
   public static int readParcelableInto(Parcelable.Creator creator, Parcel parcel, ArrayList list, int position, int step) {
      Object item = creator.createFromParcel(parcel);
      list.add(item);
      return step + position;
   }
}
