/*
 * Read-only random-access List base whose reads are built on size and get. Iteration goes through
 * IndexedIterator, and every empty instance shares one iterator. equals and hashCode give
 * List-style element-by-element results, while the index-based add, addAll, set and remove throw
 * UnsupportedOperationException.
 */
package app.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {

  /**
   * Shared across all empty lists; it walks EmptyImmutableList from position 0.
   */
  @SuppressWarnings("unchecked")
  public static final ElementIterator<Object> EMPTY_ITERATOR =
          new IndexedIterator<Object>(EmptyImmutableList.INSTANCE, 0);

  @Override
  public final Iterator<E> iterator() {
    return listIterator();
  }

  @Override
  public final ElementIterator<E> elementIterator() {
    return listIterator(0);
  }

  @Override
  public final ListIterator<E> listIterator() {
    return listIterator(0);
  }

  @Override
  public final ElementIterator<E> listIterator(int index) {
    int size = size();
    // index may equal size, which puts the cursor after the last element; for size 3, positions 0
    // to 3 are accepted.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(Preconditions.badPositionMessage(index, size, "index"));
    }
    // Any empty list returns the shared iterator instead of allocating a new one.
    return isEmpty()
            ? (ElementIterator<E>) EMPTY_ITERATOR
            : new IndexedIterator<E>(this, index);
  }

  @Override
  public int copyInto(Object[] dst, int offset) {
    int size = size();
    for (int i = 0; i < size; i++) {
      dst[offset + i] = get(i);
    }
    return offset + size;
  }

  @Override
  public ImmutableList<E> subList(int fromIndex, int toIndex) {
    Preconditions.checkFromToIndex(fromIndex, toIndex, size());
    int delta = toIndex - fromIndex;
    // For size 5, subList(0, 5) returns this list, subList(2, 2) returns the empty instance, and
    // subList(1, 4) returns a 3-element SubList starting at index 1. For an empty list, subList(0,
    // 0) meets this first check and returns the list itself.
    if (delta == size()) {
      return this;
    }
    if (delta == 0) {
      return (ImmutableList<E>) EmptyImmutableList.INSTANCE;
    }

    return new SubList(this, fromIndex, delta);
  }


  @Override
  public final boolean contains(@CheckForNull Object object) {
    return indexOf(object) >= 0;
  }

  @Override
  public final boolean equals(@CheckForNull Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof List)) {
      return false;
    }
    List<?> that = (List) object;
    int size = size();
    if (size != that.size()) {
      return false;
    }
    // Random-access lists are compared by index; other lists are walked with paired iterators.
    if (that instanceof RandomAccess) {
      for (int i = 0; i < size; i++) {
        if (!Preconditions.equalsNullable(get(i), that.get(i))) {
          return false;
        }
      }
      return true;
    }
    Iterator<?> thisIterator = iterator();
    Iterator<?> thatIterator = that.iterator();
    while (thisIterator.hasNext()) {
      if (!thatIterator.hasNext() || !Preconditions.equalsNullable(thisIterator.next(), thatIterator.next())) {
        return false;
      }
    }
    // Sizes already matched, so this only rejects a list whose iterator yields extra elements.
    return !thatIterator.hasNext();
  }

  @Override
  public final int hashCode() {
    int size = size();
    // Uses the List.hashCode formula: a list [x] hashes to 31 + x.hashCode().
    int hashCode = 1;
    for (int i = 0; i < size; i++) {
      hashCode = 31 * hashCode + get(i).hashCode();
    }
    return hashCode;
  }

  @Override
  public final int indexOf(@CheckForNull Object object) {
    // A null argument returns -1 without scanning.
    if (object == null) {
      return -1;
    }
    int size = size();
    for (int i = 0; i < size; i++) {
      if (object.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final int lastIndexOf(@CheckForNull Object object) {
    if (object == null) {
      return -1;
    }
    for (int i = size() - 1; i >= 0; i--) {
      if (object.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Deprecated
  @Override
  public final boolean addAll(int index, Collection<? extends E> newElements) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final E set(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void add(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final E remove(int index) {
    throw new UnsupportedOperationException();
  }
}
