/*
 * A one-argument Kotlin function object used as the confirmation dialog's callback in
 * ZenviLioClickListener: it resets the fragment's data when it receives 0 and ignores every other
 * number.
 */
package app.zenvilio;

import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZenviLioRefreshCallback extends Lambda implements Function1 {
    public final ZenviLioFragment fragment;

    public ZenviLioRefreshCallback(ZenviLioFragment zenviLioFragment) {
        super(1);
        this.fragment = zenviLioFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number; any other type throws ClassCastException here.
        if (((Number) obj).intValue() == 0) {
            ZenviLioFragment zenviLioFragment = this.fragment;
            int i = ZenviLioFragment.DEFAULT_ARG;
            zenviLioFragment.resetData();
        }
        return Unit.INSTANCE;
    }
}
