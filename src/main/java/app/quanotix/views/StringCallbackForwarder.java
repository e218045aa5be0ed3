/*
 * Wraps a string callback as a one-argument function that calls it with the given string and
 * returns Unit. This lets the callback be used wherever a Function1 with a Unit result is
 * expected.
 */
package app.quanotix.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringCallbackForwarder extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public StringCallbackForwarder(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke(Object value) {
        String it = (String) value;
        this.$callback.invoke(it);
        return Unit.INSTANCE;
    }
}
