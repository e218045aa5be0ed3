/*
 * Returns (list.hashCode() + offset) * multiplier. For example, hash 5, offset 2 and multiplier 31
 * give 217. Overflow wraps.
 */
package util.append;

import java.util.List;

public final class HashCombiner {
   public static int combineHash(List list, int offset, int multiplier) {
      int listHash = list.hashCode();
      return (listHash + offset) * multiplier;
   }
}
