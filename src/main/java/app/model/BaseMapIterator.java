/*
 * Shared iterator logic that walks a MapBase by slot index, with subclasses choosing what each
 * slot yields through elementAt. It snapshots the map's modCount and fails fast when the map
 * changes other than through this iterator's remove. A nextIndex of -1 marks the iterator as
 * exhausted.
 */
package app.model;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class BaseMapIterator<T> implements Iterator<T> {
  public final MapBase map;
  public int expectedModCount;
  public int nextIndex;
  public int lastIndex;

  public BaseMapIterator(final MapBase map) {
    this.map = map;
    this.expectedModCount = map.modCount;
    this.nextIndex = (map.isEmpty() ? -1 : 0);
    this.lastIndex = -1;
  }

  @Override
  public final boolean hasNext() {
    return this.nextIndex >= 0;
  }

  @Override
  public final T next() {
    if (this.map.modCount != this.expectedModCount) {
      throw new ConcurrentModificationException();
    }
    if (!this.hasNext()) {
      throw new NoSuchElementException();
    }
    this.lastIndex = this.nextIndex;
    final T at = this.elementAt(this.lastIndex);
    // With size 2, index 0 moves nextIndex to 1, and index 1 sets it to -1 because 2 >= 2.
    this.nextIndex = ((this.nextIndex + 1 >= this.map.size) ? -1 : (this.nextIndex + 1));
    return at;
  }

  @Override
  public final void remove() {
    if (this.map.modCount != this.expectedModCount) {
      throw new ConcurrentModificationException();
    }
    Preconditions.checkState(this.lastIndex >= 0, "no calls to next() since the last call to remove()");
    // This step has to equal what map.remove adds to modCount; if the two differ, the following
    // next or remove throws ConcurrentModificationException.
    this.expectedModCount += 32;
    this.map.remove(this.map.keys[this.lastIndex]);
    // nextIndex steps back by one to match the map now holding one entry fewer. After removing the
    // final element it goes from -1 to -2, and hasNext stays false.
    --this.nextIndex;
    this.lastIndex = -1;
  }

  public abstract T elementAt(final int index);
}
