/*
 * Lazily builds the entry-set and values views of a map and caches them, so repeated calls to
 * entrySet and values return the same view objects. Both caches are transient, so a deserialized
 * instance starts with them null and rebuilds them on first call.
 */
package app.model;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class AbstractViewMap<K, V> extends AbstractMap<K, V> {
    @CheckForNull
    public transient Set<Map.Entry<K, V>> entryView;
    @CheckForNull
    public transient Collection<V> valueCollection;

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = this.entryView;
        if (entrySet != null) {
            return entrySet;
        }
        // The cast means entrySet only works when the concrete map is a MultimapAsMap; any other
        // subclass gets a ClassCastException here.
        Set<Map.Entry<K, V>> invokeWithArguments = new MultimapEntries((MultimapAsMap) this);
        this.entryView = invokeWithArguments;
        return invokeWithArguments;
    }

    @Override
    public final Collection<V> values() {
        Collection<V> values = this.valueCollection;
        if (values != null) {
            return values;
        }
        Collection<V> valueCollection = new ValuesView<>(this);
        this.valueCollection = valueCollection;
        return valueCollection;
    }
}
