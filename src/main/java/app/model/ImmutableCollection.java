package app.model;

/**
 * Read-only collection that can copy its elements straight into an array.
 */
public abstract class ImmutableCollection<E> extends ImmutableCollectionBase<E> {
    /**
     * Copies the elements into dst from offset on and returns the next free slot.
     */
    public final int copyIntoArray(Object[] dst, int offset) {
        return copyInto(dst, offset);
    }
}
