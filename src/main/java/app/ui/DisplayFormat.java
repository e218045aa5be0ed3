/*
 * Ties each display style to the function that turns a value into text; getEngine returns that
 * function for the caller to apply.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public enum DisplayFormat {
    RAW(RawFormatter.INSTANCE),
    CURRENCY(CurrencyFormatter.INSTANCE),
    DATE_SHORT(DateShortFormatter.INSTANCE);

    private DisplayFormat(Function1<Object, String> engine) {
        this.engine = engine;
    }

    private final Function1<Object, String> engine;

    public final Function1<Object, String> getEngine() {
        return this.engine;
    }
}
