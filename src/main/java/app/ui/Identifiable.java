/*
 * Gives an item a key of type T, which BaseViewHolder requires of its items.
 */
package app.ui;

public interface Identifiable<T> {
    T getId();
}
