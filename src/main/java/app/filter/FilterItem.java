/*
 * Base filter entry: a label, a predicate converter, and a mutable value that counts as active
 * whenever it is non-null.
 */
package app.filter;

@SuppressWarnings("WeakerAccess")
public abstract class FilterItem {

    public Object value;

    public final String label;

    public final FilterPredicate<?, ?> converter;

    public FilterItem(String label, FilterPredicate<?, ?> converter) {
        this.label = label;
        this.converter = converter;
    }

    public String getLabel() {
        return label;
    }
}
