package app.model;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

/**
 * Keeps one collection per key, plus a running count of values across all keys.
 */
public abstract class MapBackedMultimap<K, V> extends BaseMultimap<K, V> implements Serializable {
    public transient Map<K, Collection<V>> map;
    public transient int totalSize;

    /**
     * Only an empty map is accepted, so totalSize can start at zero. A non-empty map throws
     * IllegalArgumentException.
     */
    public MapBackedMultimap(Map<K, Collection<V>> map2) {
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
            // The new collection is stored only after its first add succeeds, so the map never
            // holds an empty collection.
            Collection<V> created = createCollection();
            if (created.add(value)) {
                this.totalSize++;
                this.map.put(key, created);
                return true;
            }
            throw new AssertionError("New Collection violated the Collection spec");
        } else if (collection.add(value)) {
            changed = true;
        } else {
            changed = false;
        }
        // The collection rejected the value, for example a duplicate in a set, so the count stays
        // unchanged.
        if (!changed) {
            return false;
        }
        this.totalSize++;
        return true;
    }

    public abstract Collection<V> wrapCollection(K key, Collection<V> collection);

    public abstract Collection<V> createCollection();
}
