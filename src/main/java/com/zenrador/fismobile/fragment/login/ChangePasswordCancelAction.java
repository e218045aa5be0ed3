/*
 * Kotlin one-argument callback that ignores its argument and pops one entry off the navigation
 * controller found for the change-password fragment, returning Unit.
 */
package com.zenrador.fismobile.fragment.login;

import app.ui.support.ViewHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ChangePasswordCancelAction extends Lambda implements Function1 {
   public final ChangePasswordFragment changePasswordFragment;

   public ChangePasswordCancelAction(ChangePasswordFragment changePasswordFragment) {
      super(1);
      this.changePasswordFragment = changePasswordFragment;
   }

   @Override
   public Object invoke(Object value) {
      // The result of popBackStack is not checked.
      ViewHelpers.findNavController(this.changePasswordFragment).popBackStack();
      return Unit.INSTANCE;
   }
}
