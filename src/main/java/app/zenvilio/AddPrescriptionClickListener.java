/*
 * Handles two clicks on the add-prescription screen, chosen by the id given at construction. Id 0
 * logs the add-canceled analytics event, built from the prescription form's price, drug NDC and
 * days, then returns to the medicine cabinet. Any other id submits the form: it reads the form's
 * action mode, converts the form to an API prescription, and launches an add or a modify action on
 * the view model's launcher within the view model scope. Both paths read the same prescription
 * state held by the fragment's view model.
 */
package app.zenvilio;

import analytics.events.AnalyticsEvents;
import analytics.events.TransactionEvent;

import android.view.View;

import app.prescription.ActionMode;
import app.prescription.AddPrescriptionAction;
import app.prescription.ModifyPrescriptionAction;
import app.prescription.PrescriptionViewModel;
import app.ui.ViewExtensionsKt;
import m7.AppUtils;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.api.ApiDrug;
import com.zenrador.fismobile.api.ApiPrescription;
import com.zenrador.fismobile.fragment.zenvilio.AddPrescriptionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AddPrescriptionClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 cancels, and any other value submits.
     */
    public final int id;
    public final AddPrescriptionFragment fragment;

    public AddPrescriptionClickListener(AddPrescriptionFragment addPrescriptionFragment, int i) {
        this.id = i;
        this.fragment = addPrescriptionFragment;
    }

    @Override
    public final void onClick(View view) {
        ApiDrug value;
        switch (this.id) {
            case 0:
                AddPrescriptionFragment addPrescriptionFragment = this.fragment;
                int i = AddPrescriptionFragment.initialIndex;
                Intrinsics.checkNotNullParameter(addPrescriptionFragment, "this$0");
                AnalyticsEvents.Companion companion = AnalyticsEvents.Companion;
                // The NDC is passed as null when no drug is selected, so the cancel event can
                // still be logged for an incomplete form.
                ViewExtensionsKt.requireBaseActivityFragment(addPrescriptionFragment).getAnalytics().logEvent(AnalyticsEvents.PRESCRIPTION_ADD_CANCELED, new TransactionEvent(Double.valueOf(addPrescriptionFragment.getViewModel().prescription.prescriptionPrice.get()), ((value = addPrescriptionFragment.getViewModel().prescription.prescriptionDrug.get()) == null ? null : value.getNdc()), addPrescriptionFragment.getViewModel().prescription.prescriptionDays.get(), null, null, 24));
                ViewExtensionsKt.navigateIfNotCurrent$default(addPrescriptionFragment, R.id.medicine_cabinet_fragment, null, false, 6);
                return;
            default:
                AddPrescriptionFragment addPrescriptionFragment2 = this.fragment;
                int i2 = AddPrescriptionFragment.initialIndex;
                Intrinsics.checkNotNullParameter(addPrescriptionFragment2, "this$0");
                ActionMode value2 = addPrescriptionFragment2.getViewModel().prescription.actionMode;
                // Modes other than ADD and MODIFY leave the switch without submitting anything.
                switch (value2) {
                    case ADD:
                        PrescriptionViewModel viewModel = addPrescriptionFragment2.getViewModel();
                        ApiPrescription apiPrescription = viewModel.prescription.toApiPrescription();
                        // toApiPrescription can return null; the click then launches nothing and
                        // gives no feedback.
                        if (apiPrescription != null) {
                            viewModel.launcher.launch(AppUtils.getViewModelScope(viewModel), new AddPrescriptionAction(viewModel, apiPrescription));
                        }
                        break;
                    case MODIFY:
                        PrescriptionViewModel viewModel2 = addPrescriptionFragment2.getViewModel();
                        ApiPrescription apiPrescription2 = viewModel2.prescription.toApiPrescription();
                        // Same conversion as the ADD case, but the result goes to a modify action,
                        // so the form's mode alone decides which request is sent.
                        if (apiPrescription2 != null) {
                            viewModel2.launcher.launch(AppUtils.getViewModelScope(viewModel2), new ModifyPrescriptionAction(viewModel2, apiPrescription2));
                        }
                        break;
                    default:
                        break;
                }
                return;
        }
    }
}
