/*
 * Shared single instance of a one-argument date callback that checks its argument and otherwise
 * does nothing.
 */
package calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class IgnoreSelectedDateAction extends Lambda implements Function1 {
   public static final IgnoreSelectedDateAction INSTANCE = new IgnoreSelectedDateAction();

   public IgnoreSelectedDateAction() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // Null is rejected by the Kotlin parameter check, and a non-LocalDate argument throws
      // ClassCastException.
      Intrinsics.checkNotNullParameter((LocalDate) value, "it");
      return Unit.INSTANCE;
   }
}
