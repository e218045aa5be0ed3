package calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util2.i_2;

import tf.g_2;

public final class NoOpDateAction extends Lambda implements Function1 {
   public static final NoOpDateAction INSTANCE = new NoOpDateAction();

   public NoOpDateAction() {
      super(1);
   }

   /**
    * Ignores the date. An argument that is not a g_2 throws ClassCastException.
    */
   @Override
   public Object invoke(Object value) {
      i_2.e((g_2) value, "it");
      return Unit.INSTANCE;
   }
}
