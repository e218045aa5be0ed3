/*
 * One-argument callback used as CalendarView2's initial onValueSelected; it reads the argument as
 * a Number, ignores it and returns Unit.
 */
package calendar3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DefaultValueSelected extends Lambda implements Function1 {
    public static final DefaultValueSelected INSTANCE = new DefaultValueSelected();

    public DefaultValueSelected() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
