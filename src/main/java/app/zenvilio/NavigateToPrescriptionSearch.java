/*
 * A no-argument Kotlin function object that, when invoked, navigates its fragment to the
 * prescription search destination and returns Unit; ZenviLioClickListener stores it as the shared
 * view model's search-click handler.
 */
package app.zenvilio;

import app.ui.ViewExtensionsKt;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToPrescriptionSearch extends Lambda implements Function0 {
    public final ZenviLioFragment fragment;

    public NavigateToPrescriptionSearch(ZenviLioFragment zenviLioFragment) {
        // super(0) declares an arity of zero, matching Function0.
        super(0);
        this.fragment = zenviLioFragment;
    }

    @Override
    public Object invoke() {
        ViewExtensionsKt.navigateIfNotCurrent$default(this.fragment, R.id.prescription_search_fragment, null, false, 6);
        return Unit.INSTANCE;
    }
}
