package accountactivity;

import com.bpc.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so the single shared INSTANCE serves every caller. It writes the account
 * activity destination id into builder.b and false into builder.c.
 */
public final class OpenAccountActivityAction extends Lambda implements Function1
{
    public static final OpenAccountActivityAction INSTANCE = new OpenAccountActivityAction();

    public OpenAccountActivityAction() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final androidx.navigation.NavOptions.Builder builder = (androidx.navigation.NavOptions.Builder)o;
        Intrinsics.checkNotNullParameter(builder, "it");
        builder.setPopUpTo(R.id.account_activity_fragment,
                false);
        return Unit.INSTANCE;
    }
}
