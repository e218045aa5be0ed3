/*
 * Guava Multimap that also exposes getValues, which returns a key's values as a List.
 */
package app.model;

import java.util.List;

import com.google.common.collect.Multimap;

/**
 * Multi-value map model.
 */
public interface MultiValueMap<K, V> extends Multimap<K, V> {

    List<V> getValues(K key);

}
