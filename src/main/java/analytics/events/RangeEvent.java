/*
 * Stores min and max as Object so one class can hold Double or Integer bounds; the Integer form
 * drops the screen and, under mask bit 4, the label.
 */
package analytics.events;

public final class RangeEvent extends BaseEvent {
    public final Object maxValue;
    public final Object minValue;

    public RangeEvent(Double minValue2, Double maxValue2, String label, AnalyticsAction screen) {
        super(label, screen);
        this.minValue = minValue2;
        this.maxValue = maxValue2;
    }

    public RangeEvent(Integer minValue2, Integer maxValue2, String label, AnalyticsAction screen, int i) {
        super((i & 4) != 0 ? null : label, null);
        this.minValue = minValue2;
        this.maxValue = maxValue2;
    }
}
