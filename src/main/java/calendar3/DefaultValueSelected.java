package calendar3;

import app.util.Unit;

import ob.Function1;

import app.util2.Lambda;

public final class DefaultValueSelected extends Lambda implements Function1 {
    public static final DefaultValueSelected INSTANCE = new DefaultValueSelected();

    public DefaultValueSelected() {
        super(1);
    }

    /**
     * The argument is only read as a Number. A non-Number argument throws ClassCastException.
     */
    @Override
    public Object k(Object obj) {
        ((Number) obj).intValue();
        return Unit.a;
    }
}
