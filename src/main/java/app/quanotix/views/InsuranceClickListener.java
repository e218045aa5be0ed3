/*
 * Routes clicks on an insurance view to one of two callbacks the view exposes, chosen by the
 * position given at construction. Position 0 runs the add-insurance callback, and any other value
 * runs the see-insurances callback. If the chosen callback is not set, the click does nothing.
 */
package app.quanotix.views;

import android.view.View;

import com.zenrador.fismobile.view.quanoTix.QuanoTixInsurancesView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InsuranceClickListener implements View.OnClickListener {
    public final int position;
    public final QuanoTixInsurancesView view;

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0: {
                QuanoTixInsurancesView insurancesView = this.view;
                // Throws if the view is null, before the callback is read.
                Intrinsics.checkNotNullParameter(insurancesView, "$view");
                Function0<Unit> onAddInsuranceClicked = insurancesView.getOnAddInsuranceClicked();
                if (onAddInsuranceClicked != null) {
                    onAddInsuranceClicked.invoke();
                }
                return;
            }
            default: {
                QuanoTixInsurancesView insurancesView = this.view;
                Intrinsics.checkNotNullParameter(insurancesView, "$view");
                Function0<Unit> onSeeInsurancesClicked = insurancesView.getOnSeeInsurancesClicked();
                if (onSeeInsurancesClicked != null) {
                    onSeeInsurancesClicked.invoke();
                }
                return;
            }
        }
    }

    /**
     * The callbacks are read from the view at click time, so callbacks set after this listener is
     * created still take effect.
     */
    public InsuranceClickListener(QuanoTixInsurancesView quanoTixInsurancesView, int i) {
        this.position = i;
        this.view = quanoTixInsurancesView;
    }
}
