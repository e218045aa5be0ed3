/*
 * Click handler for the almost-done onboarding dialog; the action code fixed at construction picks
 * the behaviour. Code 0 closes the onboarding activity. Any other code asks the onboarding view
 * model to proceed with that activity and then dismisses the dialog.
 */
package app.ui3;

import android.view.View;

import com.zenrador.fismobile.fragment.onboarding.AlmostDoneDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewExtensionsKt;

public final class AlmostDoneClickListener implements View.OnClickListener {
   /**
    * Zero selects the close path. Every other value, including negatives, falls to the
    * proceed-and-dismiss path.
    */
   public final int action;
   public final AlmostDoneDialogFragment fragment;

   public AlmostDoneClickListener(AlmostDoneDialogFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      AlmostDoneDialogFragment fragment = this.fragment;
      switch(this.action) {
      case 0:
         int companion = AlmostDoneDialogFragment.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         ViewExtensionsKt.requireOnboardingActivity(fragment).close();
         break;
      default:
         companion = AlmostDoneDialogFragment.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.getOnboardingViewModel().proceed(ViewExtensionsKt.requireOnboardingActivity(fragment));
         fragment.dismiss();
      }

   }
}
