package calendar3;

import app.util.Unit;

import ob.Function0;

import app.util2.Lambda;

/**
 * Shared no-op next callback, used until setOnNextClick replaces it.
 */
public final class DefaultNextClick extends Lambda implements Function0 {
    public static final DefaultNextClick INSTANCE = new DefaultNextClick();

    public DefaultNextClick() {
        super(0);
    }

    @Override
    public Object b() {
        return Unit.a;
    }
}
