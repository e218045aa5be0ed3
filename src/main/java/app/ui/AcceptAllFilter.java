/*
 * Shared predicate that returns true for any argument, null included, so nothing is filtered.
 */
package app.ui;

public final class AcceptAllFilter implements kotlin.jvm.functions.Function1 {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

    @Override
    public Object invoke(Object value) {
        return Boolean.TRUE;
    }
}
