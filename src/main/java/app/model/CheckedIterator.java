/*
 * Iterates the collection held by a WrappedCollection parent and detects when that collection has
 * been replaced. Before each hasNext and next, the parent is refreshed and its current collection
 * is compared by identity with the one captured at construction; a mismatch throws
 * ConcurrentModificationException. remove skips that check, delegates to the wrapped iterator,
 * then adjusts the parent's multimap modCount and calls the parent's afterRemove.
 */
package app.model;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public class CheckedIterator implements Iterator {
  public final Iterator delegateIterator;
  public final Collection collection;
  public final WrappedCollection parent;

  public CheckedIterator(WrappedCollection dateConverter) {
    this.parent = dateConverter;
    this.collection = dateConverter.collection;
    // A List backing gets a listIterator and any other collection gets a plain iterator; both
    // start before the first element.
    this.delegateIterator = (collection instanceof List) ? ((List) collection).listIterator() : collection.iterator();
  }

  public CheckedIterator(WrappedCollection dateConverter, Iterator delegateIterator) {
    this.parent = dateConverter;
    this.collection = dateConverter.collection;
    this.delegateIterator = delegateIterator;
  }

  // Fails when the parent's backing collection was replaced after this iterator was created.
  final void checkForComodification() {
    parent.refresh();
    if (parent.collection != collection) {
      throw new ConcurrentModificationException();
    }
  }

  @Override
  public final boolean hasNext() {
    checkForComodification();
    return delegateIterator.hasNext();
  }

  @Override
  public final Object next() {
    checkForComodification();
    return delegateIterator.next();
  }

  @Override
  public final void remove() {
    delegateIterator.remove();
    parent.multimap.modCount--;
    parent.afterRemove();
  }
}
