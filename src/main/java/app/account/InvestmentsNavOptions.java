/*
 * Lambda that configures a NavOptions.Builder to pop the back stack up to the investments accounts
 * destination. INSTANCE is one shared copy that holds no state; the builder is changed in place
 * and Unit is returned.
 */
package app.account;

import com.bpc.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvestmentsNavOptions extends Lambda implements Function1{
    public static final InvestmentsNavOptions INSTANCE = new InvestmentsNavOptions();

    public InvestmentsNavOptions() {
        super(1);
    }


    public Object invoke(Object obj) {
        androidx.navigation.NavOptions.Builder builder = (androidx.navigation.NavOptions.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // pop up to the investments accounts screen, inclusive
        builder.setPopUpTo(R.id.investments_accounts_fragment, false);
        builder.setPopUpTo(R.id.investments_accounts_fragment, true);
        return Unit.INSTANCE;
    }
}
