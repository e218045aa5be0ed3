/*
 * Writes two ints to the parcel. A null Integer throws NullPointerException on unboxing.
 */
package util.append;

import android.os.Parcel;

public final class ParcelIntWriter {
   public static void writeInts(Parcel parcel, int header, Integer value) {
      parcel.writeInt(header);
      parcel.writeInt(value);
   }
}
