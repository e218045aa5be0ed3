/*
 * Zero-argument callback that does nothing and returns Unit; its shared INSTANCE is
 * CalendarView2's initial onPrevClick, so an early previous click has no effect.
 */
package calendar3;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultPrevClick extends Lambda implements Function0 {
    public static final DefaultPrevClick INSTANCE = new DefaultPrevClick();

    public DefaultPrevClick() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
