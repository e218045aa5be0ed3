/*
 * Kotlin one-argument callback that reacts to an integer result code from sign-in analysis. A code
 * of 0 hides the progress indicator. A code of 1 navigates to the sign-up graph, carrying the
 * entered credentials and a REDIRECT_COLLECT status.
 */
package com.zenrador.fismobile.fragment.login;

import app.ui.ViewExtensionsKt;

import com.zenrador.fismobile.model.user.AnalyzeRequestStatus;

import login.SignInToSignUpGraphAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignInAnalyzeAction extends Lambda implements Function1 {
   public final SignInFragment signInFragment;

   public SignInAnalyzeAction(SignInFragment signInFragment) {
      super(1);
      this.signInFragment = signInFragment;
   }

   @Override
   public Object invoke(Object value) {
      // The argument must be a Number; any other type fails this cast.
      int result = ((Number)value).intValue();
      // Codes other than 0 and 1 match neither branch and leave the screen and the progress
      // indicator unchanged.
      if (result != 0) {
         if (result == 1) {
            SignInFragment fragment = this.signInFragment;
            String username = (String)fragment.getLoginViewModel().username.get();
            String password = (String)this.signInFragment.getLoginViewModel().password.get();
            AnalyzeRequestStatus status = AnalyzeRequestStatus.REDIRECT_COLLECT;
            Intrinsics.checkNotNullParameter(status, "analyzeStatus");
            // Username and password are read from the view model at the moment of the call, so
            // edits made before the code arrives are carried over.
            ViewExtensionsKt.navigate(fragment, new SignInToSignUpGraphAction(username, password, status), false, (Function1)null, 6);
         }
      } else {
         ViewExtensionsKt.requireBaseActivity(this.signInFragment).hideProgress();
      }

      return Unit.INSTANCE;
   }
}
