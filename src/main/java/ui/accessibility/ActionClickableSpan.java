/*
 * Clickable text span that, on tap, asks the accessibility host to perform a fixed action. Its
 * span id travels in a Bundle under a fixed key.
 */
package ui.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ActionClickableSpan extends ClickableSpan {
   /**
    * Sent with every click so the receiving action can tell which span was tapped.
    */
   public final int spanId;
   public final AccessibilityHandler handler;
   public final int actionId;

   @Override
   public void onClick(View v) {
      Bundle args = new Bundle();
      args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
      handler.host.performAction(actionId, args);
   }

   public ActionClickableSpan(int spanId, AccessibilityHandler handler, int actionId) {
      this.spanId = spanId;
      this.handler = handler;
      this.actionId = actionId;
   }
}
