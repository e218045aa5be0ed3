package app.webview;

import androidx.navigation.r_2;

import com.bpc.fismobile.R;

import app.util.Unit;

import functions.Function1;

import app.util2.Intrinsics;
import app.util2.Lambda;

/**
 * A shared, stateless instance. Each call writes R.id.home_fragment and false into the given
 * builder, which must be non-null.
 */
public final class HomeNavOptionsBuilder extends Lambda implements Function1 {
    public static final HomeNavOptionsBuilder INSTANCE = new HomeNavOptionsBuilder();

    public HomeNavOptionsBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        r_2.a_2 builder = (r_2.a_2)object;
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.b = R.id.home_fragment;
        builder.c = false;
        return Unit.INSTANCE;
    }
}
