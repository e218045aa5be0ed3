package app.account;

import com.bpc.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * This is a stateless shared instance. Its body matches PopInvestmentsNavOptions, so editing only
 * one makes the two diverge.
 */
public final class InvestmentsNavOptions extends Lambda implements Function1{
    public static final InvestmentsNavOptions INSTANCE = new InvestmentsNavOptions();

    public InvestmentsNavOptions() {
        super(1);
    }


    public Object invoke(Object obj) {
        androidx.navigation.r_2.a_2 builder = (androidx.navigation.r_2.a_2) obj;
        // A null builder throws here, before the builder is changed.
        Intrinsics.checkNotNullParameter(builder, "builder");
        // pop up to the investments accounts screen, inclusive
        builder.b = R.id.investments_accounts_fragment;
        builder.c = true;
        return Unit.INSTANCE;
    }
}
