/*
 * Kotlin one-argument callback that ignores its argument, copies the view model's newPassword into
 * password and calls login, returning Unit. Unlike ChangePasswordSubmitAction, it leaves the
 * session alone.
 */
package com.zenrador.fismobile.fragment.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ChangePasswordSyncAction extends Lambda implements Function1 {
   public final ChangePasswordFragment changePasswordFragment;

   public ChangePasswordSyncAction(ChangePasswordFragment changePasswordFragment) {
      super(1);
      this.changePasswordFragment = changePasswordFragment;
   }

   @Override
   public Object invoke(Object value) {
      this.changePasswordFragment.getViewModel().password.set((String)this.changePasswordFragment.getViewModel().newPassword.get());
      // Called only after password holds the new value.
      this.changePasswordFragment.getViewModel().login();
      return Unit.INSTANCE;
   }
}
