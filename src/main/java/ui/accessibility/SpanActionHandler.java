/*
 * Callback interface taking a host view and an action span and returning a boolean. It also
 * declares an empty abstract span base and seven empty final subclasses that differ only by type.
 */
package ui.accessibility;

import android.view.View;

public interface SpanActionHandler {
   /**
    * The span's concrete subclass is the only information it carries, since every span class is
    * empty.
    */
   boolean handleAction(View host, ActionSpanBase span);

   public static final class ScrollActionSpan extends ActionSpanBase {
   }

   public static final class FocusActionSpan extends ActionSpanBase {
   }

   public static final class EditActionSpan extends ActionSpanBase {
   }

   public static final class HideActionSpan extends ActionSpanBase {
   }

   public static final class GridActionSpan extends ActionSpanBase {
   }

   public static final class ContentActionSpan extends ActionSpanBase {
   }

   public static final class BackActionSpan extends ActionSpanBase {
   }

   public abstract static class ActionSpanBase {
   }
}
