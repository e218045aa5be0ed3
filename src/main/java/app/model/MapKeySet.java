/*
 * Live set view of a MapBase's keys. clear, contains and size go straight to the map. Iteration
 * and removal use the map returned by delegate() when there is one, and otherwise a MapIterator
 * and removeEntry, so changes made through this set change the map.
 */
package app.model;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MapKeySet extends AbstractSet<Object> {
  public final MapBase mapBase;

  public MapKeySet(final MapBase mapBase) {
    super();
    this.mapBase = mapBase;
  }

  @Override
  public final void clear() {
    this.mapBase.clear();
  }

  @Override
  public final boolean contains(final Object o) {
    return this.mapBase.containsKey(o);
  }

  @Override
  public final Iterator iterator() {
    final MapBase mapBase = this.mapBase;
    final Map delegate = mapBase.delegate();
    Iterator iterator;
    if (delegate != null) {
      iterator = delegate.keySet().iterator();
    }
    else {
      iterator = new MapIterator(mapBase, 0);
    }
    return iterator;
  }

  @Override
  public final boolean remove(@NullableDecl final Object o) {
    final MapBase mapBase = this.mapBase;
    final Map delegate = mapBase.delegate();
    boolean b;
    if (delegate != null) {
      b = delegate.keySet().remove(o);
    }
    else {
      b = false;
      // removeEntry signals a missing key by returning MapBase.NOT_FOUND, so any other result
      // counts as a removal and true is returned.
      if (mapBase.removeEntry(o) != MapBase.NOT_FOUND) {
        b = true;
      }
    }
    return b;
  }

  @Override
  public final int size() {
    return this.mapBase.size();
  }
}
