package app.ui2;

import java.util.Comparator;

import eb.b0_2;

public final class StringComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // Both arguments are cast, so only String elements may be compared.
      return b0_2.b((String)first, (String)second);
   }
}
