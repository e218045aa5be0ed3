package ui.accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * The node whose actions the clickable spans of its text perform.
 */
public final class AccessibilityHandler {
   public final AccessibilityNodeInfoCompat host;

   public AccessibilityHandler(AccessibilityNodeInfoCompat host) {
      this.host = host;
   }
}
