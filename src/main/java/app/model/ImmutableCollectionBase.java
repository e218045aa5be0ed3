/*
 * Read-only collection base built on AbstractCollection. Each mutator (add, remove, addAll,
 * removeAll, retainAll, clear) is final and throws UnsupportedOperationException, and iteration is
 * delegated to the abstract elementIterator. toArray fills the caller's array through copyInto.
 * When that array is too short and internalArray returns a backing array, it instead copies the
 * startIndex-to-endIndex range directly.
 */
package app.model;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Returns an unmodifiable iterator across the elements in this collection.
     */
    @Override
    public Iterator iterator() {
        return elementIterator();
    }

    public abstract ElementIterator elementIterator();

    @Override
    public final <T> T[] toArray(T[] other) {
        Objects.requireNonNull(other);
        int size = size();
        // If the array is too short, a range copy of the backing array is preferred; without one,
        // a new array of the same component type and exact size is allocated and then filled.
        if (other.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                // Passing other's runtime class keeps the array type, so a String[] argument
                // yields a String[] result.
                return Arrays.copyOfRange(
                        internal, startIndex(), endIndex(), (Class<? extends T[]>) other.getClass());
            }
            other =
                    (T[]) Array.newInstance(other.getClass().getComponentType(), size);
        } else if (other.length > size) {
            // Under the Collection.toArray contract, a longer array gets null just after the last
            // element so callers can find the end; for size 2 in a length-5 array, index 2 becomes
            // null.
            other[size] = null;
        }
        copyInto(other, 0);
        return other;
    }

    int copyInto(Object[] dst, int index) {
        throw null;
    }

    @CheckForNull
    Object[] internalArray() {
        throw null;
    }

    int startIndex() {
        throw null;
    }

    int endIndex() {
        throw null;
    }

    @Override
    public final Object[] toArray() {
        // For size 3, EMPTY_ARRAY is too short, so a new Object[3] is returned; for an empty
        // collection the lengths match and the shared EMPTY_ARRAY itself is returned.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(@CheckForNull Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

}
