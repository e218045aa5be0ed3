/*
 * Holds a TwoFactorFragment2. When invoked with a number it ignores, it sends a fragment result
 * and then pops that fragment's back stack.
 */
package app.mfa;

import app.ui.ViewExtensionsKt;
import app.ui.support.CommonUtilsKt;
import app.utils.AppUtilsKt;

import kotlin.Pair;
import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RestartMfaLambda extends Lambda implements Function1 {
   public final TwoFactorFragment2 fragment;

   // Reports a restart of the MFA flow to the caller and closes the screen
   @Override
   public Object invoke(Object value) {
      ((Number)value).intValue();
      TwoFactorFragment2 twoFactorFragment = this.fragment;
      Objects.requireNonNull(twoFactorFragment);
      Pair[] pairs = new Pair[1];
      Boolean restart = Boolean.TRUE;
      pairs[0] = new Pair<>("restartMfaFlow", restart);
      // The result goes under request key "MFA" with a bundle that maps "restartMfaFlow" to true.
      // It is sent before the pop is requested.
      AppUtilsKt.sendFragmentResult(twoFactorFragment, "MFA", CommonUtilsKt.toBundle(pairs));
      ViewExtensionsKt.popBackStack(twoFactorFragment);
      return Unit.INSTANCE;
   }

   public RestartMfaLambda(TwoFactorFragment2 fragment) {
      super(1);
      this.fragment = fragment;
   }

}
