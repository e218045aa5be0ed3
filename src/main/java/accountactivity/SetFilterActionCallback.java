package accountactivity;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityAction;

import app.util.o_2;
import ob.a_2;
import app.util2.j_2;

/**
 * Each call to b() copies the captured action into the adapter. A null action turns off action
 * filtering in ActionAvailabilityPredicate.
 */
public final class SetFilterActionCallback extends j_2 implements a_2
{
    public final AccountActivityAdapter adapter;
    public final AccountActivityAction action;

    public SetFilterActionCallback(final AccountActivityAdapter adapter, final AccountActivityAction action) {
        super(0);
        this.adapter = adapter;
        this.action = action;
    }

    @Override
    public Object b() {
        this.adapter.action = this.action;
        return o_2.a;
    }
}
