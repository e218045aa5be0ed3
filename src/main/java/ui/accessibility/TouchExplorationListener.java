/*
 * Adapter that relays Android touch-exploration state changes to a BottomBarListener. Its equality
 * and hash code come from the wrapped host.
 */
package ui.accessibility;

import android.view.accessibility.AccessibilityManager;


public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
   /**
    * Receives every state change, and also decides the identity of this adapter.
    */
   public final BottomBarListener host;

   @Override
   public void onTouchExplorationStateChanged(boolean enabled) {
      host.onTouchExplorationStateChanged(enabled);
   }

   public TouchExplorationListener(BottomBarListener host) {
      this.host = host;
   }

   /**
    * Two adapters around equal hosts are equal and hash alike, so separate wrappers of one host
    * are interchangeable. An instance is always equal to itself, and a non-adapter argument is
    * never equal.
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
