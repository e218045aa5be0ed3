/*
 * Leaves navigation to subclasses and makes remove, set and add final, each throwing
 * UnsupportedOperationException, so no subclass can change a list through this iterator.
 */
package app.model;

import java.util.ListIterator;

/**
 * List iterator whose mutators all throw UnsupportedOperationException.
 */
public abstract class ReadOnlyListIterator<E> implements ListIterator<E> {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }
}
