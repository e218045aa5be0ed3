/*
 * Kotlin one-argument callback that ignores its argument and starts a ChangePasswordRestartFlow
 * coroutine in the change-password fragment's lifecycle scope, returning Unit without waiting for
 * that work.
 */
package com.zenrador.fismobile.fragment.login;

import app.ui.support.CommonUtilsKt;

import login.ChangePasswordRestartFlow;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ChangePasswordRequestAction extends Lambda implements Function1 {
   public final ChangePasswordFragment changePasswordFragment;

   public ChangePasswordRequestAction(ChangePasswordFragment changePasswordFragment) {
      super(1);
      this.changePasswordFragment = changePasswordFragment;
   }

   @Override
   public Object invoke(Object value) {
      ChangePasswordFragment fragment = this.changePasswordFragment;
      // The coroutine is built with a null continuation; the scope supplies the real one when it
      // starts the block.
      CommonUtilsKt.getLifecycleScope(fragment).launchWhenStarted(new ChangePasswordRestartFlow(fragment, null));
      return Unit.INSTANCE;
   }
}
