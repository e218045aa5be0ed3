/*
 * Kotlin one-argument callback that ignores its argument and calls onBackPressed on the login
 * activity hosting the forgot-username fragment, so the control acts like the system back press;
 * returns Unit.
 */
package com.zenrador.fismobile.fragment.login;

import app.ui.ViewExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ForgotUsernameBackAction extends Lambda implements Function1 {
   public final ForgotUsernameFragment forgotUsernameFragment;

   public ForgotUsernameBackAction(ForgotUsernameFragment forgotUsernameFragment) {
      super(1);
      this.forgotUsernameFragment = forgotUsernameFragment;
   }

   @Override
   public Object invoke(Object value) {
      ViewExtensionsKt.requireLoginActivity(this.forgotUsernameFragment).onBackPressed();
      return Unit.INSTANCE;
   }
}
