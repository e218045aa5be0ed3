package app.model;

/**
 * Read-only iterator over the elements of an immutable collection.
 */
public abstract class ElementIterator<E> extends ReadOnlyListIterator<E> {
}
