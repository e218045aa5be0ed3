/*
 * Dialog button handler whose behaviour is chosen by a type code set at construction and applied
 * to the stored activity or fragment. The fragment constructor always uses type 2, and the
 * activity constructor takes the code from its caller. Code 0 dismisses the dialog and notifies
 * the onboarding or main activity, code 1 dismisses it and opens the app settings, and any other
 * code runs the feedback branch.
 */
package app.ui2;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import databinding.FragmentFeedbackBinding;
import app.ui.ViewExtensionsKt;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityOnboarding;
import com.zenrador.fismobile.fragment.information.FeedbackFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   // 0: dismiss, 1: open the app settings, 2: close the feedback screen
   public final int type;
   public final Object target;

   public DialogClickListener(FeedbackFragment fragment) {
      this.type = 2;
      this.target = fragment;
   }

   public DialogClickListener(BaseActivity activity, int type) {
      this.type = type;
      this.target = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(this.type) {
      case 0: {
         BaseActivity activity = (BaseActivity)this.target;
         dialog.dismiss();
         // Activities other than onboarding and main are only dismissed, with no callback.
         if (activity instanceof ActivityOnboarding) {
            ((ActivityOnboarding)activity).onPermissionDialogDismissed();
         } else if (activity instanceof ActivityMain) {
            ((ActivityMain)activity).onPermissionDialogDismissed();
         }
         return;
      }
      case 1: {
         BaseActivity activity = (BaseActivity)this.target;
         dialog.dismiss();
         // This app's own package name is the launch input, so the settings screen opens for this
         // app.
         activity.appSettingsLauncher.launch(activity.getPackageName(), null);
         return;
      }
      default: {
         FeedbackFragment fragment = (FeedbackFragment)this.target;
         FragmentFeedbackBinding binding = fragment.binding;
         EditText text;
         if (binding == null) {
            text = null;
         } else {
            text = binding.messageInput;
         }

         if (text != null) {
            // The typed message is cleared before navigating away; a missing binding skips this
            // step.
            text.setText(null);
         }

         NavController controller = NavHostFragment.findNavController(fragment);
         // When home is on the back stack, everything above it is popped and home stays; otherwise
         // only the top screen is popped.
         if (ViewExtensionsKt.getBaseActivity(fragment).isInBackStack(R.id.home_fragment)) {
            controller.popBackStack(R.id.home_fragment, false);
         } else {
            controller.popBackStack();
         }
         return;
      }
      }
   }
}
