/*
 * Callback taking one number that closes a TwoFactorFragment2 by popping its back stack.
 */
package app.mfa;

import app.ui.ViewExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ReloadLambda extends Lambda implements Function1 {
   public final TwoFactorFragment2 fragment;

   /**
    * The argument must be a Number, otherwise the cast throws before the pop. Its value is not
    * used otherwise.
    */
   @Override
   public Object invoke(Object value) {
      ((Number)value).intValue();
      ViewExtensionsKt.popBackStack(this.fragment);
      return Unit.INSTANCE;
   }

   public ReloadLambda(TwoFactorFragment2 fragment) {
      super(1);
      this.fragment = fragment;
   }

}
