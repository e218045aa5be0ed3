/*
 * A stateless navigation-options callback, shared through INSTANCE, that makes a navigation pop
 * the back stack up to the account activity screen.
 */
package accountactivity;

import com.bpc.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenAccountActivityAction extends Lambda<Unit> implements Function1<androidx.navigation.NavOptions.Builder, Unit>
{
    public static final OpenAccountActivityAction INSTANCE = new OpenAccountActivityAction();

    public OpenAccountActivityAction() {
        super(1);
    }

    @Override
    public Unit invoke(final androidx.navigation.NavOptions.Builder o) {
        final androidx.navigation.NavOptions.Builder builder = (androidx.navigation.NavOptions.Builder)o;
        Intrinsics.checkNotNullParameter(builder, "it");
        // The false flag keeps the account activity destination itself on the stack, so only the
        // screens above it are removed.
        builder.setPopUpTo(R.id.account_activity_fragment,
                false);
        return Unit.INSTANCE;
    }
}
