package analytics.events;

public class BaseEvent {
    public final String label;
    public final AnalyticsAction screen;

    public BaseEvent(String label2, AnalyticsAction screen2) {
        this.label = label2;
        this.screen = screen2;
    }

    /** An event with a label and no screen of its own. */
    public BaseEvent(String label) {
        this(label, null);
    }

    /**
     * Bit 1 of i nulls the label and bit 2 nulls the screen; for example, i = 3 leaves both null.
     */
    public BaseEvent(String label, AnalyticsAction screen, int i) {
        this((i & 1) != 0 ? null : label, (i & 2) != 0 ? null : screen);
    }
}
