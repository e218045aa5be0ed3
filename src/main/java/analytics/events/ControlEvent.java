package analytics.events;

/**
 * A tracked interaction: its name, the kind of control and the screen it leads to when the
 * event's own data names none.
 */
public abstract class ControlEvent
{
    public final String eventName;
    public final ElementType controlType;
    public final AnalyticsAction fallbackScreen;

    public ControlEvent(final String eventName, final ElementType controlType, final AnalyticsAction fallbackScreen) {
        this.eventName = eventName;
        this.controlType = controlType;
        this.fallbackScreen = fallbackScreen;
    }
}
