/*
 * Click handler for the onboarding greeting fragment that switches on an action code given at
 * construction. Code 0 closes the onboarding activity. Any other code passes that activity to the
 * view model's proceed call and then dismisses the fragment.
 */
package app.ui3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewExtensionsKt;

public final class DialogClickListener implements View.OnClickListener {
   /**
    * Any non-zero value, negative or positive, takes the default branch.
    */
   public final int action;
   public final OnboardingGreetingFragment fragment;

   public DialogClickListener(OnboardingGreetingFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      OnboardingGreetingFragment fragment = this.fragment;
      switch(this.action) {
      case 0:
         int companion = OnboardingGreetingFragment.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         ViewExtensionsKt.requireOnboardingActivity(fragment).close();
         break;
      default:
         companion = OnboardingGreetingFragment.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.getViewModel().proceed(ViewExtensionsKt.requireOnboardingActivity(fragment));
         fragment.dismiss();
      }

   }
}
