package app.model;

import java.util.Iterator;

/**
 * Passes hasNext and next to the wrapped iterator; remove is not supported.
 */
public class AbstractElementIterator implements Iterator {
    public final Iterator wrapped;

    public AbstractElementIterator(Iterator wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final boolean hasNext() {
        return wrapped.hasNext();
    }

    @Override
    public final Object next() {
        return wrapped.next();
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
