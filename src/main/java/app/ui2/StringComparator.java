/*
 * Compares two values cast to String using Kotlin's compareValues, so null sorts before any string
 * and values of other types throw.
 */
package app.ui2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StringComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues((String)first, (String)second);
   }
}
