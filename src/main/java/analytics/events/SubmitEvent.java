package analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitEvent extends ControlEvent
{
    // The variant only tells merged constructors apart; every variant builds the same event.
    public SubmitEvent(final String eventName, final EventCategory controlType, final AnalyticsScreen screen, final int variant) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(controlType, "controlType");
        super(eventName, controlType, screen);
    }
    
    public SubmitEvent(final String eventName, final EventCategory controlType, final AnalyticsScreen screen, final int mask, final int variant) {
        this(eventName, controlType, null, variant == 2 ? 2 : variant == 3 ? 3 : variant == 4 ? 4 : 1);
    }
}
