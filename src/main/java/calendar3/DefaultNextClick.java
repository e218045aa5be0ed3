/*
 * Zero-argument callback that does nothing and returns Unit; its shared INSTANCE is
 * CalendarView2's initial onNextClick, so an early next click has no effect.
 */
package calendar3;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultNextClick extends Lambda implements Function0 {
    public static final DefaultNextClick INSTANCE = new DefaultNextClick();

    public DefaultNextClick() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
