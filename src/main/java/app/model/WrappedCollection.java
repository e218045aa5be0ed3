package app.model;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import javax.annotation.CheckForNull;

/**
 * The values of one key of a MapBackedMultimap, as a live collection. A view made from another
 * view (ancestor) goes through it to reach the multimap; a view whose values all went away picks
 * up the collection a later put stored for the key.
 */
public class WrappedCollection extends AbstractCollection<Object> {
    public final MapBackedMultimap multimap;
    @CheckForNull
    public final Object key;
    public Collection collection;
    @CheckForNull
    public final WrappedCollection ancestor;
    @CheckForNull
    public final Collection ancestorCollection;

    public WrappedCollection(MapBackedMultimap multimap, @CheckForNull Object key, Collection collection, @CheckForNull WrappedCollection ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.collection = collection;
        this.ancestor = ancestor;
        this.ancestorCollection = ancestor == null ? null : ancestor.collection;
    }

    /**
     * Brings the view up to date with the multimap; throws ConcurrentModificationException when
     * the ancestor's collection was replaced.
     */
    public final void refresh() {
        if (ancestor != null) {
            ancestor.refresh();
            if (ancestor.collection != ancestorCollection) {
                throw new ConcurrentModificationException();
            }
        } else if (collection.isEmpty()) {
            Collection current = (Collection) multimap.map.get(key);
            if (current != null) {
                collection = current;
            }
        }
    }

    /**
     * Drops the key from the multimap once its last value is gone.
     */
    public final void afterRemove() {
        if (ancestor != null) {
            ancestor.afterRemove();
        } else if (collection.isEmpty()) {
            multimap.map.remove(key);
        }
    }

    final void addToMap() {
        if (ancestor != null) {
            ancestor.addToMap();
        } else {
            multimap.map.put(key, collection);
        }
    }

    @Override
    public final int size() {
        refresh();
        return collection.size();
    }

    @Override
    public final Iterator<Object> iterator() {
        refresh();
        return new CheckedIterator(this);
    }

    @Override
    public final boolean add(Object value) {
        refresh();
        boolean wasEmpty = collection.isEmpty();
        boolean changed = collection.add(value);
        if (changed) {
            multimap.modCount++;
            if (wasEmpty) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public final boolean remove(@CheckForNull Object o) {
        refresh();
        boolean changed = collection.remove(o);
        if (changed) {
            multimap.modCount--;
            afterRemove();
        }
        return changed;
    }

    @Override
    public final void clear() {
        int oldSize = size();
        if (oldSize == 0) {
            return;
        }
        collection.clear();
        multimap.modCount -= oldSize;
        afterRemove();
    }
}
