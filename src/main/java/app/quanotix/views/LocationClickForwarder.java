/*
 * A one-argument function that passes a clicked location to the location callback of a provider
 * locations view. The callback is read on each call, so the current one is used. With no callback
 * set the click is dropped, and Unit is returned in every case.
 */
package app.quanotix.views;

import com.zenrador.fismobile.model.quanotix.Location;
import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationClickForwarder extends Lambda implements Function1 {
    public final QuanoTixProviderLocationsView $view;

    public LocationClickForwarder(QuanoTixProviderLocationsView quanoTixProviderLocationsView) {
        super(1);
        this.$view = quanoTixProviderLocationsView;
    }

    @Override
    public Object invoke(Object value) {
        Location it = (Location) value;
        // A null location throws here, before the callback is looked up.
        Intrinsics.checkNotNullParameter(it, "it");
        Function1<Location, Unit> onLocationClicked = this.$view.getOnLocationClicked();
        if (onLocationClicked != null) {
            onLocationClicked.invoke(it);
        }
        return Unit.INSTANCE;
    }
}
