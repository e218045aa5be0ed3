/*
 * An untyped Function1 without state that applies pop-up-to to a NavOptions.Builder for the code
 * delivery selection destination. Its one shared instance is passed to navigateWithSpecs for the
 * unable-to-proceed navigation.
 */
package app.mfa;

import androidx.navigation.NavOptions;

import com.bpc.fismobile.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CodeDeliveryBuilderLambda extends Lambda implements Function1 {
   public static final CodeDeliveryBuilderLambda instance;

   // Pops back to the code delivery selection, inclusive
   @Override
   public Object invoke(Object value) {
      NavOptions.Builder builder = (NavOptions.Builder)value;
      Intrinsics.checkNotNullParameter(builder, "builder");
      builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true);

      // Unit is returned because the builder is changed in place.
      return Unit.INSTANCE;
   }

   static {
      CodeDeliveryBuilderLambda lambda = new CodeDeliveryBuilderLambda();
      instance = lambda;
   }

   public CodeDeliveryBuilderLambda() {
      super(1);
   }
}
