package calendar3;

import app.util.Unit;

import ob.Function0;

import app.util2.Lambda;

/**
 * Shared no-op header callback, used until setOnHeaderClick replaces it.
 */
public final class DefaultHeaderClick extends Lambda implements Function0 {
    public static final DefaultHeaderClick INSTANCE = new DefaultHeaderClick();

    public DefaultHeaderClick() {
        super(0);
    }

    @Override
    public Object b() {
        return Unit.a;
    }
}
