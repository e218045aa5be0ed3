package analytics.events;

import app.util2.i_2;

public final class SubmitEvent extends ControlEvent
{
    // The variant only tells merged constructors apart; every variant builds the same event.
    public SubmitEvent(final String eventName, final EventCategory controlType, final AnalyticsScreen screen, final int variant) {
        i_2.e(eventName, "eventName");
        i_2.e(controlType, "controlType");
        super(eventName, controlType, screen);
    }
    
    public SubmitEvent(final String eventName, final EventCategory controlType, final AnalyticsScreen screen, final int mask, final int variant) {
        this(eventName, controlType, null, variant == 2 ? 2 : variant == 3 ? 3 : variant == 4 ? 4 : 1);
    }
}
