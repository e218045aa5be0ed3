/*
 * Callback that passes a string, possibly null, and the captured fragment to
 * ProviderDetailsFragment.handleProviderName.
 */
package app.ui.listeners;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StringChangedHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final /* synthetic */ ProviderDetailsFragment this$0;

    public StringChangedHandler(ProviderDetailsFragment providerDetailsFragment) {
        super(1);
        this.this$0 = providerDetailsFragment;
    }

    @Override
    public final Unit invoke(String str) {
        // The string reaches handleProviderName unchanged, with no null check; the result is
        // always Unit.INSTANCE.
        ProviderDetailsFragment.handleProviderName(this.this$0, str);
        return Unit.INSTANCE;
    }
}
