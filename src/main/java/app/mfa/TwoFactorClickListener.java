/*
 * Click listener for a TwoFactorFragment, where the kind chosen by the caller selects one of three
 * actions. Each action works through the fragment's MFA or login view model, or through
 * navigation.
 */
package app.mfa;

import android.view.View;

import app.challenge.login.LoginViewModel;
import app.navigation.NavigationActions;
import app.ui.ViewExtensionsKt;
import app.ui.support.CommonUtilsKt;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class TwoFactorClickListener implements View.OnClickListener {
   public final TwoFactorFragment fragment;
   // 0: clear the code and request a new one, 1: continue, otherwise: unable to proceed
   public final int kind;

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0: {
         TwoFactorFragment twoFactorFragment = this.fragment;
         Intrinsics.checkNotNullParameter(twoFactorFragment, "this$0");
         // The code field is cleared before the resend, so no old code stays in the input while a
         // new one is requested.
         twoFactorFragment.getMfaViewModel().getFormState().codeInput.set("");
         twoFactorFragment.getMfaViewModel().resendLastCode();
         return;
      }
      case 1: {
         TwoFactorFragment twoFactorFragment = this.fragment;
         Intrinsics.checkNotNullParameter(twoFactorFragment, "this$0");
         // Inside ActivityLogin, during password recovery or reset-questions password reset,
         // verification counts as done and no code is sent. Any other host activity or flow sends
         // the code.
         if(ViewExtensionsKt.requireBaseActivityFragment(twoFactorFragment) instanceof ActivityLogin && (twoFactorFragment.getViewModel().loginFlow == LoginViewModel.LoginFlow.PASSWORD_RECOVERY || twoFactorFragment.getViewModel().loginFlow == LoginViewModel.LoginFlow.RESET_QUESTIONS_RESET_PASSWORD)) {
            twoFactorFragment.onVerificationSucceeded();
         } else {
            twoFactorFragment.getMfaViewModel().sendCode();
         }

         return;
      }
      default: {
         TwoFactorFragment twoFactorFragment = this.fragment;
         Intrinsics.checkNotNullParameter(twoFactorFragment, "this$0");
         Pair[] pairs = new Pair[1];
         NavigationActions.BackButtonAction action = NavigationActions.BackButtonAction.CLOSE_FRAGMENT;
         pairs[0] = new Pair<>("BACK_BUTTON_ACTION", action);
         // The back button action CLOSE_FRAGMENT travels in the bundle, and
         // CodeDeliveryBuilderLambda pops the stack up to and including the code delivery
         // selection as part of this navigation.
         ViewExtensionsKt.navigateWithSpecs(twoFactorFragment, R.id.two_factor_unable_proceed_action, CommonUtilsKt.toBundle(pairs), CodeDeliveryBuilderLambda.instance);
         return;
      }
      }
   }

   public TwoFactorClickListener(TwoFactorFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }
}
