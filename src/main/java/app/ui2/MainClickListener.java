/*
 * Click handler for the main activity's buttons, where the type code from construction picks the
 * action. Code 0 toggles the drawer, 1 returns to home, 2 goes back one screen, 3 asks to sign
 * out, 4 opens or returns to the profile, and any other code opens or returns to the notification
 * center.
 */
package app.ui2;

import android.view.View;

import androidx.navigation.NavController;

import analytics.events.AnalyticsEvents;
import analytics.events.NavController2;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;

public final class MainClickListener implements View.OnClickListener {
   // selects which button of the main screen was clicked
   public final int type;
   public final ActivityMain activity;

   public MainClickListener(ActivityMain activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0: {
         ActivityMain activity = this.activity;
         activity.toggleDrawer();
         return;
      }
      case 1: {
         BaseActivity activity = this.activity;
         // If home is on the back stack, everything above it is popped and home stays; otherwise
         // only the top screen is popped.
         boolean homeInBackStack = activity.isInBackStack(R.id.home_fragment);
         NavController controller = activity.getNavController();
         if (homeInBackStack) {
            controller.popBackStack(R.id.home_fragment, false);
         } else {
            controller.popBackStack();
         }
         return;
      }
      case 2: {
         BaseActivity activity = this.activity;
         activity.getNavController().popBackStack();
         return;
      }
      case 3: {
         ActivityMain activity = this.activity;
         activity.showSignOutDialog();
         return;
      }
      case 4: {
         BaseActivity activity = this.activity;
         // A fresh open navigates to the profile graph with ProfileGraphOptions, which pops back
         // to home first; when the profile screen is already on the stack, the screens above it
         // are popped instead.
         if (!activity.isInBackStack(R.id.profile2_fragment)) {
            BaseActivity.navigate$default(activity, R.id.profile2_graph, null, false, ProfileGraphOptions.INSTANCE, 6, null);
         } else {
            activity.getNavController().popBackStack(R.id.profile2_fragment, false);
         }
         return;
      }
      default: {
         BaseActivity activity = this.activity;
         if (activity.isInBackStack(R.id.notification_center_fragment)) {
            activity.getNavController().popBackStack(R.id.notification_center_fragment, false);
         } else {
            // The opening event is logged only for a fresh open, not when returning to a
            // notification center already on the stack.
            NavController2.logEvent$default(activity.getAnalytics(), AnalyticsEvents.TOOLBAR_NOTIFICATION_CENTER_OPENED, null, 2);
            BaseActivity.navigate$default(activity, R.id.notification_center_graph, null, false, NotificationGraphOptions.INSTANCE, 6, null);
         }
         return;
      }
      }
   }
}
