/*
 * No-argument callback that navigates from the captured ProviderDetailsFragment to the
 * all_insurances_fragment destination through ViewExtensionsKt.navigateIfNotCurrent$default.
 */
package app.ui.listeners;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.ui.ViewExtensionsKt;

public final class NavigateToAllInsurances extends Lambda<Unit> implements Function0<Unit> {
    public final /* synthetic */ ProviderDetailsFragment this$0;

    public NavigateToAllInsurances(ProviderDetailsFragment providerDetailsFragment) {
        super(0);
        this.this$0 = providerDetailsFragment;
    }

    @Override
    public final Unit invoke() {
        // The null and false arguments fill the remaining parameters; the result is always
        // Unit.INSTANCE.
        ViewExtensionsKt.navigateIfNotCurrent$default(this.this$0, R.id.all_insurances_fragment, null, false, 6);
        return Unit.INSTANCE;
    }
}
