package app.filter;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class CheckboxFilterItem<T> extends FilterItem {
    // The value is either null or Boolean.TRUE, as toggled by CheckItemViewHolder.
    public CheckboxFilterItem(String title, BaseFilterPredicate<T> filter) {
        super(title, filter);
    }

    /** A checked box is an active filter (value true); an unchecked one is inactive. */
    public boolean isChecked() {
        return Boolean.TRUE.equals(value);
    }

    public void setChecked(boolean checked) {
        value = checked ? Boolean.TRUE : null;
    }
}
