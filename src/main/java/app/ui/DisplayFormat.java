package app.ui;

import ob.l_2;

/**
 * Each constant wraps a shared formatter that turns a value into a display string.
 */
public enum DisplayFormat {
    RAW(RawFormatter.INSTANCE),
    CURRENCY(CurrencyFormatter.INSTANCE),
    DATE_SHORT(DateShortFormatter.INSTANCE);

    private DisplayFormat(l_2<Object, String> engine) {
        this.engine = engine;
    }

    private final l_2<Object, String> engine;

    public final l_2<Object, String> getEngine() {
        return this.engine;
    }
}
