/*
 * Writes an int and then a double to the parcel. A null Double throws NullPointerException.
 */
package util.append;

import android.os.Parcel;

public final class ParcelIntDoubleWriter {
   public static void writeIntAndDouble(Parcel parcel, int header, Double value) {
      parcel.writeInt(header);
      parcel.writeDouble(value);
   }
}
