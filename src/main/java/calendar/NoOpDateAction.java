/*
 * Shared one-argument date callback whose only effect is validating its argument, returning Unit.
 */
package calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class NoOpDateAction extends Lambda implements Function1 {
   public static final NoOpDateAction INSTANCE = new NoOpDateAction();

   public NoOpDateAction() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // A null argument fails the check, and anything other than a LocalDate fails the cast.
      Intrinsics.checkNotNullParameter((LocalDate) value, "it");
      return Unit.INSTANCE;
   }
}
