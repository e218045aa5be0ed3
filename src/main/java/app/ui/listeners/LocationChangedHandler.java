/*
 * Callback that forwards a chosen Location, together with the captured ProviderDetailsFragment, to
 * ProviderDetailsFragment.onLocationSelected.
 */
package app.ui.listeners;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.model.quanotix.Location;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LocationChangedHandler extends Lambda<Unit> implements Function1<Location, Unit> {
    public final /* synthetic */ ProviderDetailsFragment this$0;

    public LocationChangedHandler(ProviderDetailsFragment providerDetailsFragment) {
        super(1);
        this.this$0 = providerDetailsFragment;
    }

    @Override
    public final Unit invoke(Location location) {
        // A null location throws here, before the fragment is reached.
        Intrinsics.checkNotNullParameter(location, "it");
        ProviderDetailsFragment.onLocationSelected(this.this$0, location);
        return Unit.INSTANCE;
    }
}
