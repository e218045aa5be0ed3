/*
 * A free-text filter whose display label appends its value, e.g. label "Name" with value "Ann"
 * gives "Name: Ann".
 */
package app.filter;

import androidx.annotation.NonNull;

@SuppressWarnings("WeakerAccess")
public final class TextFilterItem<T> extends FilterItem {
    public TextFilterItem(String label, FilterPredicate<T, String> converter) {
        super(label, converter);
    }

    @NonNull
    @Override
    public String getLabel() {
        return label + ": " + value;
    }
}
