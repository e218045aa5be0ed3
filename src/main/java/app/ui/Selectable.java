/*
 * Pairs an item with a mutable selected flag; equality, hashing and text are all based on both.
 */
package app.ui;

import java.util.Objects;

public final class Selectable<T> {
    public final T item;
    /**
     * Because selected is mutable and part of equals and hashCode, changing it on an element held
     * in a hash set or used as a map key leaves that element filed under its old hash.
     */
    public boolean selected;

    public Selectable(T item, boolean selected) {
        this.item = item;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Selectable)) {
            return false;
        }
        Selectable other = (Selectable) o;
        if (!Objects.equals(item, other.item)) {
            return false;
        }
        return selected == other.selected;
    }

    @Override
    public int hashCode() {
        T item = this.item;
        // The hash is the item hash times 31, plus 1 when selected, so an item hashing to 2 gives
        // 63 when selected and 62 otherwise. A null item counts as 0.
        int result = (item == null ? 0 : item.hashCode()) * 31;
        int selectedHash = this.selected ? 1 : 0;
        return result + (selectedHash != 0 ? 1 : selectedHash);
    }

    @Override
    public String toString() {
        T item = this.item;
        boolean selected = this.selected;
        return "Selectable(item=" + item + ", selected=" + selected + ")";
    }
}
