package analytics.events;

/**
 * The kind of control an event comes from, sent as the event's "Control type".
 */
public enum ElementType {
    BUTTON("Button"),
    INFORMATION("Information"),
    NAMED_LINK("Named link"),
    NAVIGATION("Navigation"),
    SEARCH("Search"),
    SELECTOR("Selector");

    private final String value;

    ElementType(final String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
