package app.filter;

/**
 * Tests an item against a filter value. A true result means the item passes.
 */
public interface FilterPredicate<T, V> {
    boolean test(T t, V v);
}
