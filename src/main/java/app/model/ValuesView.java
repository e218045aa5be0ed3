/*
 * Presents a map's values as a collection without copying. Iteration, size, lookup and clear all
 * go straight to the map, so changes show both ways.
 */
package app.model;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * The values of a map, read through its entry set; removing through the iterator removes the entry.
 */
public final class ValuesView<V> extends AbstractCollection<V> {
    public final Map<?, V> map;

    public ValuesView(Map<?, V> map) {
        this.map = map;
    }

    @Override
    public Iterator<V> iterator() {
        final Iterator<? extends Map.Entry<?, V>> entries = map.entrySet().iterator();
        return new Iterator<V>() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public V next() {
                // Each step takes the next entry and returns only its value, so a value held under
                // two keys is returned twice.
                return entries.next().getValue();
            }

            @Override
            public void remove() {
                entries.remove();
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(@CheckForNull Object o) {
        return map.containsValue(o);
    }

    @Override
    public void clear() {
        // Clearing the view empties the whole map, keys included.
        map.clear();
    }
}
