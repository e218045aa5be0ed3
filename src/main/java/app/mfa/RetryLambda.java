/*
 * Callback taking one number, which it ignores, that restarts the MFA flow of a TwoFactorFragment;
 * an argument that is not a Number fails the cast first.
 */
package app.mfa;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RetryLambda extends Lambda implements Function1 {
   public final TwoFactorFragment fragment;

   @Override
   public Object invoke(Object value) {
      ((Number)value).intValue();
      this.fragment.restartMfaFlow();
      return Unit.INSTANCE;
   }

   public RetryLambda(TwoFactorFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

}
