package app.model;

import java.util.AbstractMap;

/**
 * A key and value that cannot be changed.
 */
public final class MapEntry<K, V> extends AbstractMap.SimpleImmutableEntry<K, V> {
    public MapEntry(K key, V value) {
        super(key, value);
    }
}
