/*
 * Iterates an ImmutableList by index in both directions, with position acting as a cursor between
 * elements. next reads at the cursor and moves it right; previous moves it left and reads there.
 */
package app.model;

import java.util.NoSuchElementException;

/**
 * Walks an ImmutableList by index, starting before the element at position.
 */
public final class IndexedIterator<E> extends ElementIterator<E> {
    public final ImmutableList<E> list;
    public int position;

    public IndexedIterator(ImmutableList<E> list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Example: in a list of 3 with position 3, hasNext is false, and previous returns the
        // element at index 2 and leaves position at 2.
        return list.get(--position);
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }
}
