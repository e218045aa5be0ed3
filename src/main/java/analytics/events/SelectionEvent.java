/*
 * Stores a selected flag and a second label string; the base label and screen are always null.
 */
package analytics.events;

public final class SelectionEvent extends BaseEvent {
    public final String label2;
    public final boolean isSelected;

    public SelectionEvent(boolean isSelected2, String label2, String label, AnalyticsAction screen, int i) {
        super(null, null);
        this.isSelected = isSelected2;
        this.label2 = label2;
    }
}
