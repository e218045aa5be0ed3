/*
 * Turns a year number into a checkbox filter item whose label is that year and whose filter is a
 * YearFilter. The shared INSTANCE serves every caller.
 */
package app.accountactivity;

import app.filter.CheckboxFilterItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class YearFilterFactory extends Lambda implements Function1 {
    public static final YearFilterFactory INSTANCE = new YearFilterFactory();

    public YearFilterFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // intValue truncates, so a Double such as 5.9 becomes 5 for both the label and the filter.
        return new CheckboxFilterItem<>(String.valueOf(intValue), new YearFilter(intValue));
    }
}
