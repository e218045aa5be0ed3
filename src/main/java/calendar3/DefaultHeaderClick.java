/*
 * Zero-argument callback that does nothing and returns Unit; its shared INSTANCE is
 * CalendarView2's initial onHeaderClick.
 */
package calendar3;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultHeaderClick extends Lambda implements Function0 {
    public static final DefaultHeaderClick INSTANCE = new DefaultHeaderClick();

    public DefaultHeaderClick() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
