package calendar3;

import app.util.Unit;

import ob.Function0;

import app.util2.Lambda;

/**
 * Shared no-op previous callback, used until setOnPrevClick replaces it.
 */
public final class DefaultPrevClick extends Lambda implements Function0 {
    public static final DefaultPrevClick INSTANCE = new DefaultPrevClick();

    public DefaultPrevClick() {
        super(0);
    }

    @Override
    public Object b() {
        return Unit.a;
    }
}
