/*
 * Holds a notification type and method on top of a label and screen. Only the five-argument
 * constructor keeps a label and screen, and only code 1 requires both strings to be non-null.
 */
package analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationEvent extends BaseEvent {
    public final String notificationMethod;
    public final String notificationType;

    public NotificationEvent(String notificationType2, String notificationMethod2, String label, AnalyticsAction screen, int i) {
        super(label, screen);
        // Any other code, including the 0 from the two-argument constructor, skips the checks and
        // stores nulls as given.
        if (i == 1) {
            Intrinsics.checkNotNullParameter(notificationType2, "notificationType");
            Intrinsics.checkNotNullParameter(notificationMethod2, "notificationMethod");
        }
        this.notificationType = notificationType2;
        this.notificationMethod = notificationMethod2;
    }

    // The mask only applies to the unchecked variant; variant 1 passes both values through and checks them.
    public NotificationEvent(String notificationType, String notificationMethod, String label, AnalyticsAction screen, int mask, int variant) {
        // Mask 3 with variant 0 stores two unchecked nulls. With variant 1, the same mask keeps
        // both strings and checks them.
        this(variant == 1 || (mask & 1) == 0 ? notificationType : null, variant == 1 || (mask & 2) == 0 ? notificationMethod : null, (String) null, (AnalyticsAction) null, variant == 1 ? 1 : 0);
    }

    public NotificationEvent(String notificationType, String notificationMethod) {
        this(notificationType, notificationMethod, null, null, 0);
    }
}
