package app.ui;

/**
 * Filter that returns true for every value, including null.
 */
public final class AcceptAllFilter implements ob.l_2 {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

    @Override
    public Object k(Object value) {
        return Boolean.TRUE;
    }
}
