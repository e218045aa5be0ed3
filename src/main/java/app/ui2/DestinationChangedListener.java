/*
 * Navigation destination listener whose reaction depends on which owner it was built for: each
 * constructor stores the owner with a matching type code, and onDestinationChanged switches on
 * that code. The login activity shows or hides its header by destination. The main activity
 * refreshes its header and navigation and locks portrait orientation on the eligibility check
 * screen. The onboarding and web view activities only refresh navigation, the drug search fragment
 * clears its query when leaving the search screens, and the screen tracker records the analytics
 * action for the new destination.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import analytics.events.AnalyticsAction;
import databinding.ActivityLoginBinding;
import app.ui.ViewExtensionsKt;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityOnboarding;
import com.zenrador.fismobile.activity.ActivityWebView;
import com.zenrador.fismobile.fragment.drugs.DrugTypeSearchFragment;

import tracking.ScreenTracker;

public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
   // selects which owner reacts to the destination change
   public final int type;
   public final Object target;

   public DestinationChangedListener(ActivityLogin activity) {
      this.type = 0;
      this.target = activity;
   }

   public DestinationChangedListener(ActivityMain activity) {
      this.type = 1;
      this.target = activity;
   }

   public DestinationChangedListener(ActivityOnboarding activity) {
      this.type = 2;
      this.target = activity;
   }

   public DestinationChangedListener(ActivityWebView activity) {
      this.type = 3;
      this.target = activity;
   }

   public DestinationChangedListener(DrugTypeSearchFragment fragment) {
      this.type = 4;
      this.target = fragment;
   }

   public DestinationChangedListener(ScreenTracker tracker) {
      this.type = 5;
      this.target = tracker;
   }

   @Override
   public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
      switch(this.type) {
      case 0: {
         ActivityLogin activity = (ActivityLogin)this.target;
         // The header belongs on every destination not listed in destinationsWithoutHeader; a null
         // binding or header view counts as hidden.
         boolean showHeader = !activity.destinationsWithoutHeader.contains(destination.getId());
         ActivityLoginBinding binding = activity.binding;
         boolean headerVisible = false;
         if (binding != null) {
            View header = binding.headerView;
            if (header != null) {
               headerVisible = header.getVisibility() == 0;
            }
         }

         // Only a change of state acts. Showing is posted to the main handler and re-reads the
         // binding when it runs, while hiding happens at once.
         if (showHeader && !headerVisible) {
            ViewExtensionsKt.mainHandler.post(() -> { ActivityLoginBinding shown = activity.binding; if (shown != null && shown.headerView != null) shown.headerView.setVisibility(View.VISIBLE); });
         } else if (!showHeader && headerVisible) {
            ActivityLoginBinding currentBinding = activity.binding;
            View view;
            if (currentBinding == null) {
               view = null;
            } else {
               view = currentBinding.headerView;
            }

            if (view != null) {
               // 8 is View.GONE, so the header also gives up its layout space.
               view.setVisibility(8);
            }
         }

         // Navigation is refreshed on every change, whether or not the header changed.
         activity.updateNavigation();
         return;
      }
      case 1: {
         ActivityMain activity = (ActivityMain)this.target;
         activity.updateHeaderForDestination(destination);
         activity.updateNavigation();
         if (destination.getId() == R.id.check_eligibility_fragment) {
            // 1 is portrait; every other destination calls resetOrientation instead.
            activity.setRequestedOrientation(1);
         } else {
            activity.resetOrientation();
         }
         return;
      }
      case 2: {
         BaseActivity activity = (ActivityOnboarding)this.target;
         activity.updateNavigation();
         return;
      }
      case 3: {
         BaseActivity activity = (ActivityWebView)this.target;
         activity.updateNavigation();
         return;
      }
      case 4: {
         DrugTypeSearchFragment fragment = (DrugTypeSearchFragment)this.target;
         int destinationId = destination.getId();
         // The query survives moves between the drug type search and prescription search screens
         // and is emptied on any other destination.
         if (destinationId != R.id.drug_type_search_fragment && destinationId != R.id.prescription_search_fragment) {
            fragment.getViewModel().searchQuery.set("");
         }
         return;
      }
      default: {
         ScreenTracker tracker = (ScreenTracker)this.target;
         AnalyticsAction action = AnalyticsAction.Companion.fromDestination(destination);
         // fromDestination may return null; a null action or a repeat of the current action leaves
         // the tracker unchanged.
         if (action != null && action != tracker.getCurrentAction()) {
            tracker.setCurrentAction(action);
         }
         return;
      }
      }
   }
}
