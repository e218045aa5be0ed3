/*
 * Kotlin one-argument callback that ignores its argument and resubmits login with the new
 * password. It clears the view model's session, copies newPassword into password, then launches an
 * AuthSubmitCoroutine through loginTrigger in the view model's scope, returning Unit.
 */
package com.zenrador.fismobile.fragment.login;

import app.challenge.login.AuthSubmitCoroutine;
import app.challenge.login.LoginViewModel;

import kotlin.Unit;

import m7.AppUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ChangePasswordSubmitAction extends Lambda implements Function1 {
   public final ChangePasswordFragment changePasswordFragment;

   public ChangePasswordSubmitAction(ChangePasswordFragment changePasswordFragment) {
      super(1);
      this.changePasswordFragment = changePasswordFragment;
   }

   @Override
   public Object invoke(Object value) {
      this.changePasswordFragment.getViewModel().clearSession();
      // The copy runs before the launch below, so password already holds the new value when the
      // submit starts.
      this.changePasswordFragment.getViewModel().password.set((String)this.changePasswordFragment.getViewModel().newPassword.get());
      LoginViewModel viewModel = this.changePasswordFragment.getViewModel();
      // The trigger is given the view model's own scope, so the submit runs there rather than in
      // the fragment's lifecycle.
      viewModel.loginTrigger.launch(AppUtils.viewModelScope(viewModel), new AuthSubmitCoroutine(viewModel, null));
      return Unit.INSTANCE;
   }
}
