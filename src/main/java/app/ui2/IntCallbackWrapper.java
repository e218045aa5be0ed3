/*
 * Adapts a nullable Int callback to a one-argument function: invoke unboxes the argument as a
 * Number, passes its int value to the callback when one is set, and always returns Unit.
 */
package app.ui2;

public final class IntCallbackWrapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> callback;

   public IntCallbackWrapper(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> callback) {
      super(1);
      this.callback = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>)callback;
   }

   @Override
   public Object invoke(Object value) {
      // A null or non-Number argument throws here; wider numbers are narrowed by intValue.
      int it = ((Number)value).intValue();
      kotlin.jvm.functions.Function1<Integer, kotlin.Unit> listener = this.callback;
      if (listener != null) {
         listener.invoke(it);
      }

      return kotlin.Unit.INSTANCE;
   }
}
