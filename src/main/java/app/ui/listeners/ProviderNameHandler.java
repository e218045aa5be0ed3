/*
 * Callback that passes a provider name string, together with the captured fragment, to
 * ProviderDetailsFragment.handleProviderName.
 */
package app.ui.listeners;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProviderNameHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final /* synthetic */ ProviderDetailsFragment this$0;

    public ProviderNameHandler(ProviderDetailsFragment providerDetailsFragment) {
        super(1);
        this.this$0 = providerDetailsFragment;
    }

    @Override
    public final Unit invoke(String str) {
        // There is no null check on str here, unlike in the Location handlers; a null value is
        // forwarded as is.
        ProviderDetailsFragment.handleProviderName(this.this$0, str);
        return Unit.INSTANCE;
    }
}
