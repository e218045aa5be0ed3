/*
 * A single shared list with no elements, whose size, range accessors and backing array all report
 * nothing. The private constructor makes INSTANCE the only one.
 */
package app.model;

/**
 * The shared empty ImmutableList.
 */
public final class EmptyImmutableList extends ImmutableList<Object> {
    public static final ImmutableList<Object> INSTANCE = new EmptyImmutableList();

    private EmptyImmutableList() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Object get(int index) {
        Preconditions.checkElementIndex(index, 0, "index");
        return null;
    }

    @Override
    Object[] internalArray() {
        return EMPTY_ARRAY;
    }

    @Override
    int startIndex() {
        return 0;
    }

    @Override
    int endIndex() {
        return 0;
    }
}
