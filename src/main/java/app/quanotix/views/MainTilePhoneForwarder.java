/*
 * Forwards a phone string to the main tile view's phone callback, skipping the call when none is
 * set and returning Unit.
 */
package app.quanotix.views;

import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainTilePhoneForwarder extends Lambda implements Function1 {
    public final QuanoTixMainTileView $view;

    public MainTilePhoneForwarder(QuanoTixMainTileView quanoTixMainTileView) {
        super(1);
        this.$view = quanoTixMainTileView;
    }

    @Override
    public Object invoke(Object value) {
        String it = (String) value;
        // The callback is fetched on each call, so one replaced after construction is still used.
        Function1<String, Unit> onPhoneClicked = this.$view.getOnPhoneClicked();
        if (onPhoneClicked != null) {
            onPhoneClicked.invoke(it);
        }
        return Unit.INSTANCE;
    }
}
