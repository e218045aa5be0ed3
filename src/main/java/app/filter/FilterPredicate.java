package app.filter;

/**
 * Tests an item against a filter value. A true result means the item passes.
 */
public interface FilterPredicate<T, V> {
    boolean test(T t, V v);

    /** {@link #test} under the name the transaction filters call it by. */
    default boolean matches(T t, V v) {
        return test(t, v);
    }
}
