/*
 * Sets the same pop-up-to as CodeDeliveryBuilderLambda but with typed parameters, so it fits a
 * Function1 of NavOptions.Builder to Unit without casts. One shared instance is built in the
 * static block.
 */
package app.mfa;

import androidx.navigation.NavOptions;

import com.bpc.fismobile.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CodeDeliveryNavLambda extends Lambda<Unit> implements Function1<NavOptions.Builder, Unit> {
   public static final CodeDeliveryNavLambda instance;

   // Pops back to the code delivery selection, inclusive
   @Override
   public Unit invoke(NavOptions.Builder value) {
      // The cast changes nothing here because the parameter is already typed.
      NavOptions.Builder builder = (NavOptions.Builder)value;
      Intrinsics.checkNotNullParameter(builder, "builder");
      builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true);

      return Unit.INSTANCE;
   }

   static {
      CodeDeliveryNavLambda lambda = new CodeDeliveryNavLambda();
      instance = lambda;
   }

   public CodeDeliveryNavLambda() {
      super(1);
   }
}
