package com.zenrador.fismobile.fragment.login;

import app.ui.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Once the error of a password change is dismissed, goes back to the sign-in screen.
 */
public final class ChangePasswordErrorAction extends Lambda implements Function1 {
   public final ChangePasswordFragment changePasswordFragment;

   public ChangePasswordErrorAction(ChangePasswordFragment changePasswordFragment) {
      super(1);
      this.changePasswordFragment = changePasswordFragment;
   }

   @Override
   public Object invoke(Object value) {
      ViewExtensionsKt.popBackStackTo(this.changePasswordFragment, com.bpc.fismobile.R.id.sign_in_fragment, false);
      return Unit.INSTANCE;
   }
}
