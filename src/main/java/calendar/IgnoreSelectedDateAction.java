package calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util2.i_2;

import tf.g_2;

public final class IgnoreSelectedDateAction extends Lambda implements Function1 {
   public static final IgnoreSelectedDateAction INSTANCE = new IgnoreSelectedDateAction();

   public IgnoreSelectedDateAction() {
      super(1);
   }

   /**
    * Shared singleton that ignores the date. Any argument other than a g_2 throws
    * ClassCastException.
    */
   @Override
   public Object invoke(Object value) {
      i_2.e((g_2) value, "it");
      return Unit.INSTANCE;
   }
}
