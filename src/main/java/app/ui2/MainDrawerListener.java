/*
 * Drawer listener for the main activity that logs menu open and close events, slides the content
 * alongside the drawer under a blur overlay, and refreshes the activity's navigation on every
 * drawer state change. It reads the activity's binding again on each slide and tolerates a null
 * binding.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import analytics.events.AnalyticsAction;
import analytics.events.AnalyticsEvents;
import analytics.events.NavController2;
import analytics.events.BaseEvent;
import databinding.ActivityMainBinding;
import app.ui.support.ViewHelpers;

import com.zenrador.fismobile.activity.ActivityMain;

import eightbitlab.com.blurview.BlurView;

public final class MainDrawerListener extends DrawerLayout.SimpleDrawerListener {
   public final ActivityMain activity;

   public MainDrawerListener(ActivityMain activity) {
      this.activity = activity;
   }

   @Override
   public void onDrawerClosed(View drawerView) {
      // The close event carries the analytics action of the screen that is current when the drawer
      // closes, which may be null.
      this.activity.getAnalytics().logEvent(AnalyticsEvents.MENU_CLOSED, new BaseEvent(null, AnalyticsAction.Companion.fromDestination(this.activity.getNavController().getCurrentDestination()), 1));
   }

   @Override
   public void onDrawerOpened(View drawerView) {
      NavController2.logEvent$default(this.activity.getAnalytics(), AnalyticsEvents.MENU_OPENED, null, 2);
   }

   @Override
   public void onDrawerSlide(View drawerView, float slideOffset) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawerView, "drawerView");
      // Content moves by the drawer width times the offset, so an 800-pixel drawer at offset 0.25
      // shifts it 200 pixels.
      float translation = (float)drawerView.getWidth() * slideOffset;
      ActivityMainBinding binding = this.activity.binding;
      ViewGroup container;
      if (binding == null) {
         container = null;
      } else {
         container = binding.contentContainer;
      }

      if (container != null) {
         container.setTranslationX(translation);
      }

      boolean isOpen;
      // Any nonzero offset counts as open; only exactly 0 counts as closed.
      if (!((double)slideOffset == 0.0D)) {
         isOpen = true;
      } else {
         isOpen = false;
      }

      ActivityMainBinding currentBinding = this.activity.binding;
      BlurView blurView;
      if (currentBinding == null) {
         blurView = null;
      } else {
         blurView = currentBinding.blurView;
      }

      if (blurView != null) {
         // Blur is turned on once, when the drawer starts opening and the view is not yet VISIBLE
         // (0). At offset 0 it is turned off and set GONE (8), and the vector drawables under the
         // view with that id are invalidated so they redraw.
         if (!isOpen || blurView.getVisibility() == 0) {
            if (!isOpen) {
               blurView.setBlurEnabled(false);
               blurView.setVisibility(8);
               ViewHelpers.invalidateVectorDrawables(this.activity.findViewById(16908290));
            }
         } else {
            blurView.setBlurEnabled(true);
            blurView.setVisibility(0);
         }
      }

   }

   @Override
   public void onDrawerStateChanged(int newState) {
      this.activity.updateNavigation();
   }
}
