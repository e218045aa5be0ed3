/*
 * Treats slots 0 to size-1 of an array as an immutable list, without copying the array. get,
 * copyInto and the internal range accessors all read that same slice.
 */
package app.model;

/**
 * ImmutableList over the first size slots of an array it shares with the builder that made it.
 */
public final class ArrayImmutableList<E> extends ImmutableList<E> {
    public static final ArrayImmutableList<Object> EMPTY = new ArrayImmutableList<>(EMPTY_ARRAY, 0);
    public final transient Object[] array;
    public final transient int size;

    public ArrayImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public E get(int index) {
        Preconditions.checkElementIndex(index, size, "index");
        return (E) array[index];
    }

    @Override
    public int copyInto(Object[] dst, int offset) {
        // Example: with size 4 and offset 3, this fills dst[3] to dst[6] and returns 7, the slot
        // after the last one written.
        System.arraycopy(array, 0, dst, offset, size);
        return offset + size;
    }

    @Override
    Object[] internalArray() {
        return array;
    }

    @Override
    int startIndex() {
        return 0;
    }

    @Override
    int endIndex() {
        return size;
    }
}
