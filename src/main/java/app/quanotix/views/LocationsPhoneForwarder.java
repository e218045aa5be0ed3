/*
 * Forwards a phone string to the phone callback of a provider locations view, looked up on each
 * call. Nothing happens when no callback is set, and Unit is returned either way.
 */
package app.quanotix.views;

import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationsPhoneForwarder extends Lambda implements Function1 {
    public final QuanoTixProviderLocationsView $view;

    public LocationsPhoneForwarder(QuanoTixProviderLocationsView quanoTixProviderLocationsView) {
        super(1);
        this.$view = quanoTixProviderLocationsView;
    }

    @Override
    public Object invoke(Object value) {
        String it = (String) value;
        // The string is not null-checked here, so a null value reaches the callback.
        Function1<String, Unit> onPhoneClicked = this.$view.getOnPhoneClicked();
        if (onPhoneClicked != null) {
            onPhoneClicked.invoke(it);
        }
        return Unit.INSTANCE;
    }
}
