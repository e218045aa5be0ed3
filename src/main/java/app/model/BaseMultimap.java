package app.model;

/**
 * Base of the multimaps: a key may map to several values.
 */
public abstract class BaseMultimap<K, V> {
    /**
     * Adds the value under the key and returns whether the multimap changed.
     */
    public abstract boolean put(K key, V value);
}
