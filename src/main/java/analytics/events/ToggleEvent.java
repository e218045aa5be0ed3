/*
 * A ControlEvent subtype whose constructors pass the event name, control type and screen on to
 * ControlEvent.
 */
package analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleEvent extends ControlEvent
{
    // The variant only tells merged constructors apart; every variant builds the same event.
    public ToggleEvent(final String eventName, final ElementType controlType, final AnalyticsAction screen, final int variant) {
        super(eventName, controlType, screen);
        // These null checks run only after ControlEvent's constructor has already received both
        // values.
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(controlType, "controlType");
    }
    
    public ToggleEvent(final String eventName, final ElementType controlType, final AnalyticsAction screen, final int mask, final int variant) {
        this(eventName, controlType, null, variant == 2 ? 2 : variant == 4 ? 4 : variant == 5 ? 5 : 0);
    }
}
