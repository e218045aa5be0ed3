/*
 * A window onto an ImmutableList that copies nothing: indexes are shifted by offset into the
 * parent, and the backing array is the parent's.
 */
package app.model;

/**
 * View of length elements of an ImmutableList from offset on.
 */
public final class SubList<E> extends ImmutableList<E> {
    public final transient ImmutableList<E> parent;
    public final transient int offset;
    public final transient int length;

    public SubList(ImmutableList<E> parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public E get(int index) {
        Preconditions.checkElementIndex(index, length, "index");
        // With offset 2, get(1) returns parent.get(3). An index outside 0 to length-1 throws
        // before the parent is touched.
        return parent.get(index + offset);
    }

    @Override
    public ImmutableList<E> subList(int fromIndex, int toIndex) {
        Preconditions.checkFromToIndex(fromIndex, toIndex, length);
        // Asks the parent directly, so a sublist of a sublist is one view over the parent rather
        // than a chain of views.
        return parent.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    Object[] internalArray() {
        return parent.internalArray();
    }

    @Override
    int startIndex() {
        return parent.startIndex() + offset;
    }

    @Override
    int endIndex() {
        return parent.startIndex() + offset + length;
    }
}
