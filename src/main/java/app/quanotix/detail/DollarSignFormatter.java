/*
 * Function object that takes a number and returns "$" whatever the number is; INSTANCE is a shared
 * instance.
 */
package app.quanotix.detail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DollarSignFormatter extends Lambda implements Function1 {
   public static final DollarSignFormatter INSTANCE = new DollarSignFormatter();

   public DollarSignFormatter() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      return this.invoke(((Number)value).intValue());
   }

   public final String invoke(int it) {
      return "$";
   }
}
