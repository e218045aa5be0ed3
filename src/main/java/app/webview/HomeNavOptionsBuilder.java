/*
 * Shared navigation options block that pops the back stack up to the home fragment and keeps home
 * itself, because inclusive is false. A destination reached with these options then sits directly
 * above home when home is on the back stack.
 */
package app.webview;

import androidx.navigation.NavOptions;

import com.bpc.fismobile.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeNavOptionsBuilder extends Lambda<Unit> implements Function1<NavOptions.Builder, Unit> {
    public static final HomeNavOptionsBuilder INSTANCE = new HomeNavOptionsBuilder();

    public HomeNavOptionsBuilder() {
        super(1);
    }

    @Override
    public final Unit invoke(NavOptions.Builder object) {
        NavOptions.Builder builder = (NavOptions.Builder)object;
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setPopUpTo(R.id.home_fragment, false);

        return Unit.INSTANCE;
    }
}
