package app.filter;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class CheckboxFilterItem<T> extends FilterItem {
    // The value is either null or Boolean.TRUE, as toggled by CheckItemViewHolder.
    public CheckboxFilterItem(String title, BaseFilterPredicate<T> filter) {
        super(title, filter);
    }
}
