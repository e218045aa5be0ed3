/*
 * Runs matches only when the flag is true; a false flag accepts every item.
 */
package app.filter;

public abstract class BaseFilterPredicate<T> implements FilterPredicate {
    public abstract boolean matches(T t);

    @Override
    public boolean test(Object t, Object v) {
        return ((Boolean) v).booleanValue() ? matches((T) t) : true;
    }
}
