package ui.accessibility;

import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.BaseTransientBottomBar$j_2$a;

/**
 * Forwards touch-exploration changes to the bottom bar that owns host.
 */
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
   public final BottomBarListener host;

   @Override
   public void onTouchExplorationStateChanged(boolean enabled) {
      // host must be a BaseTransientBottomBar$j_2$a, or this cast throws ClassCastException.
      BaseTransientBottomBar.j_2.a(((BaseTransientBottomBar$j_2$a) host).this$0, enabled);
   }

   public TouchExplorationListener(BottomBarListener host) {
      this.host = host;
   }

   /**
    * Equality depends only on host, so a new wrapper around the same host matches one registered
    * earlier.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof TouchExplorationListener)) {
            return false;
         } else {
            TouchExplorationListener otherListener = (TouchExplorationListener)other;
            return host.equals(otherListener.host);
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return host.hashCode();
   }
}
