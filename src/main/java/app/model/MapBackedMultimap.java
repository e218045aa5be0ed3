/*
 * Stores a multimap as a map from each key to a collection of its values, with subclasses
 * supplying the collections through createCollection. put adds to the key's collection, creating
 * and storing one on first use, and modCount follows each change. The key set is a live view over
 * the backing map, and removing through its iterator drops a key together with all its values.
 */
package app.model;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class MapBackedMultimap<K, V> extends BaseMultimap<K, V> implements Serializable {
    public transient Map<K, Collection<V>> map;
    /**
     * Goes up by one per successful put and down by a key's collection size on key-set removal.
     */
    public transient int modCount;

    public MapBackedMultimap(Map<K, Collection<V>> map2) {
        // Only an empty map is accepted; a non-empty one throws IllegalArgumentException.
        if (map2.isEmpty()) {
            this.map = map2;
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean put(K key, V value) {
        boolean changed;
        Collection<V> collection = (Collection) this.map.get(key);
        if (collection == null) {
            Collection<V> created = createCollection();
            // A new collection must accept its first value; if add returns false, nothing is
            // stored and an AssertionError is thrown.
            if (created.add(value)) {
                this.modCount++;
                this.map.put(key, created);
                return true;
            }
            throw new AssertionError("New Collection violated the Collection spec");
        } else if (collection.add(value)) {
            changed = true;
        } else {
            changed = false;
        }
        if (!changed) {
            return false;
        }
        this.modCount++;
        return true;
    }

    public abstract Collection<V> wrapCollection(K key, Collection<V> collection);

    public abstract Collection<V> createCollection();

    /**
     * The keys that have values; removing a key drops its values from the count.
     */
    public Set<K> keySet() {
        return new AbstractSet<K>() {
            @Override
            public int size() {
                return map.size();
            }

            @Override
            public boolean contains(Object o) {
                return map.containsKey(o);
            }

            @Override
            public Iterator<K> iterator() {
                final Iterator<Map.Entry<K, Collection<V>>> entries = map.entrySet().iterator();
                return new Iterator<K>() {
                    Map.Entry<K, Collection<V>> current;

                    @Override
                    public boolean hasNext() {
                        return entries.hasNext();
                    }

                    @Override
                    public K next() {
                        current = entries.next();
                        return current.getKey();
                    }

                    @Override
                    public void remove() {
                        Preconditions.checkState(current != null, "no calls to next() since the last call to remove()");
                        Collection<V> values = current.getValue();
                        // The size is read before clear, so removing a key with 3 values lowers
                        // modCount by 3.
                        entries.remove();
                        modCount -= values.size();
                        values.clear();
                        current = null;
                    }
                };
            }
        };
    }
}
