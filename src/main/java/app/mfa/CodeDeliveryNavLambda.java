package app.mfa;

import androidx.navigation.r_2;

import com.bpc.fismobile.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the same pop target and inclusive flag as CodeDeliveryBuilderLambda; one stateless instance
 * is built in the static block and shared.
 */
public final class CodeDeliveryNavLambda extends Lambda implements Function1 {
   public static final CodeDeliveryNavLambda instance;

   // Pops back to the code delivery selection, inclusive
   @Override
   public Object invoke(Object value) {
      r_2.a_2 builder = (r_2.a_2)value;
      Intrinsics.e(builder, "builder");
      builder.b = R.id.two_factor_select_code_delivery_fragment;
      builder.c = true;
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
