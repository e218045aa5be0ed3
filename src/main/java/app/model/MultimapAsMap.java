/*
 * Presents a map-backed multimap as a map from keys to value collections, reading and writing
 * through backingMap. It keeps the owner's modCount in step with every value it removes. Reads
 * return the owner's wrapper around each stored collection. Removals subtract the collection's
 * size from modCount and then clear it, and remove returns a fresh copy of the values. clear has a
 * fast path for when this view is the owner's whole map.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class MultimapAsMap extends AbstractViewMap {
    public final transient Map backingMap;
    /**
     * The multimap whose modCount is adjusted here and whose wrapCollection and createCollection
     * are called.
     */
    public final MapBackedMultimap owner;

    public MultimapAsMap(MapBackedMultimap abstractMapBasedMultimap, Map map) {
        this.owner = abstractMapBasedMultimap;
        this.backingMap = map;
    }

    @Override // app.model.AbstractViewMap, java.util.AbstractMap, java.util.Map
    public final void clear() {
        Map map = this.backingMap;
        MapBackedMultimap abstractMapBasedMultimap = this.owner;
        Map ownerMap = abstractMapBasedMultimap.map;
        // Identity check: only when backingMap is the owner's own map can everything be dropped at
        // once.
        if (map == ownerMap) {
            // This view covers the whole multimap: empty every collection and reset the total.
            for (Collection collection : (Collection<Collection>) ownerMap.values()) {
                collection.clear();
            }
            abstractMapBasedMultimap.map.clear();
            abstractMapBasedMultimap.modCount = 0;
            return;
        }
        // Otherwise each entry is removed through the iterator, which lets the loop change
        // backingMap while walking it.
        Iterator it = this.backingMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Collection collection = (Collection) entry.getValue();
            Object key = entry.getKey();
            this.owner.wrapCollection(key, (Collection) entry.getValue());
            Preconditions.checkState(collection != null, "no calls to next() since the last call to remove()");
            it.remove();
            // The size is read before clear empties the collection. For example, a key holding 3
            // values lowers modCount by 3.
            this.owner.modCount -= collection.size();
            collection.clear();
        }
    }

    @Override // app.model.AbstractViewMap, java.util.AbstractMap, java.util.Map
    public final boolean containsKey(@CheckForNull Object obj) {
        Map map = this.backingMap;
        Objects.requireNonNull(map);
        // A key that makes the map throw ClassCastException or NullPointerException is reported as
        // absent instead of propagating.
        try {
            return map.containsKey(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(@CheckForNull Object obj) {
        // Equality and hashCode defer to backingMap, so this view equals any map whose entries
        // equal backingMap's.
        return this == obj || this.backingMap.equals(obj);
    }

    @Override // app.model.AbstractViewMap, java.util.AbstractMap, java.util.Map
    @CheckForNull
    public final Object get(@CheckForNull Object obj) {
        Map map = this.backingMap;
        Objects.requireNonNull(map);
        Object value = null;
        // Same exception handling as containsKey: an unsuitable key yields null.
        try {
            value = map.get(obj);
        } catch (ClassCastException | NullPointerException unused) {
        }
        Collection collection = (Collection) value;
        if (collection == null) {
            return null;
        }
        // Returns the owner's wrapper for this key, not the stored collection itself.
        return this.owner.wrapCollection(obj, collection);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        return this.backingMap.hashCode();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set keySet() {
        return this.owner.keySet();
    }

    @Override // app.model.AbstractViewMap, java.util.AbstractMap, java.util.Map
    @CheckForNull
    public final Object remove(@CheckForNull Object obj) {
        Collection collection = (Collection) this.backingMap.remove(obj);
        if (collection == null) {
            return null;
        }
        // The removed values are copied into a new collection before the stored one is cleared, so
        // the caller still gets them. createCollection must return an ArrayList here, or the cast
        // fails.
        Collection createCollection = this.owner.createCollection();
        ((ArrayList) createCollection).addAll(collection);
        MapBackedMultimap abstractMapBasedMultimap = this.owner;
        // The size is subtracted before clear, for the same reason as in clear().
        abstractMapBasedMultimap.modCount -= collection.size();
        collection.clear();
        return createCollection;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.backingMap.size();
    }

    @Override // java.util.AbstractMap
    public final String toString() {
        return this.backingMap.toString();
    }
}
