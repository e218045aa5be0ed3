/*
 * Accumulates non-null elements in a growable array and turns them into an ArrayImmutableList.
 * build() hands its array to the list and sets copyRequired. The next write then clones the array
 * first, so the list already built never sees later elements.
 */
package app.model;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public final class ImmutableListBuilder extends CollectionBuilder {
    public Object[] elements;
    public boolean copyRequired;
    public int size;

    private final ImmutableListBuilder append(Object obj) {
        Objects.requireNonNull(obj);
        ensureCapacity(this.size + 1);
        Object[] objArr = this.elements;
        int index = this.size;
        this.size = index + 1;
        objArr[index] = obj;
        return this;
    }

    private final CollectionBuilder appendAll(Iterable iterable) {
        if (iterable instanceof Collection) {
            // For a Collection, room for all its elements is reserved in one step. An
            // ImmutableCollection then copies straight into the array and returns the new size,
            // without going through append's per-element null check.
            ensureCapacity(this.size + ((Collection) iterable).size());
            if (iterable instanceof ImmutableCollection) {
                ImmutableCollection immutableCollection = (ImmutableCollection) iterable;
                this.size = immutableCollection.copyIntoArray(this.elements, this.size);
                return this;
            }
        }
        for (Object obj : iterable) {
            append(obj);
        }
        return this;
    }

    public final void ensureCapacity(int minCapacity) {
        Object[] objArr = this.elements;
        if (objArr.length < minCapacity) {
            // Grows by about half plus one: a length of 4 becomes 4 + 2 + 1 = 7.
            int length = objArr.length + (objArr.length >> 1) + 1;
            if (length < minCapacity) {
                // If that is still too small, the length becomes twice the highest power of two at
                // or below minCapacity - 1. For minCapacity 20, highestOneBit(19) = 16, giving 32.
                length = Integer.highestOneBit(minCapacity - 1) + Integer.highestOneBit(minCapacity - 1);
            }
            // Either growth rule can pass the int range and turn negative, so the length is capped
            // at Integer.MAX_VALUE.
            if (length < 0) {
                length = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(this.elements, length);
            this.copyRequired = false;
        } else if (this.copyRequired) {
            this.elements = (Object[]) objArr.clone();
            this.copyRequired = false;
        }
    }

    public ImmutableListBuilder() {
        super(0);
        Object[] objArr = new Object[4];
        this.elements = objArr;
        this.size = 0;
    }

    public final ImmutableListBuilder add(Object obj) {
        append(obj);
        return this;
    }

    public final ImmutableListBuilder addAll(Iterable iterable) {
        appendAll(iterable);
        return this;
    }

    public final ImmutableList build() {
        this.copyRequired = true;
        Object[] objArr = this.elements;
        int count = this.size;
        ReadOnlyListIterator<Object> emptyIterator = ImmutableList.EMPTY_ITERATOR;
        // An empty builder returns the shared EMPTY list rather than allocating; otherwise the
        // list is given the array and the count.
        return count == 0 ? ArrayImmutableList.EMPTY : new ArrayImmutableList<>(objArr, count);
    }
}
