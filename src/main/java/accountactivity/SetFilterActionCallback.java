/*
 * A deferred call that, when invoked, makes the captured action the adapter's selected action. The
 * action is fixed at construction, and each invocation applies it again.
 */
package accountactivity;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetFilterActionCallback extends Lambda implements Function0
{
    public final AccountActivityAdapter adapter;
    public final AccountActivityAction action;

    public SetFilterActionCallback(final AccountActivityAdapter adapter, final AccountActivityAction action) {
        super(0);
        this.adapter = adapter;
        this.action = action;
    }

    @Override
    public Object invoke() {
        this.adapter.setSelectedAction(this.action);
        return Unit.INSTANCE;
    }
}
