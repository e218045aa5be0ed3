/*
 * Handles three clicks on the prescription details screen, chosen by the constructor's id: 0
 * deletes the selected prescription, 1 opens it for editing, and any other value opens a savings
 * search for it. Every branch works from the view model's selectedPrescription. The edit branch
 * copies it into the view model's editable prescription form and sets MODIFY, the mode that
 * AddPrescriptionClickListener checks before it launches a modify action. The savings branch
 * passes the selection onward in a navigation bundle.
 */
package app.zenvilio;

import analytics.events.AnalyticsEvents;
import analytics.events.NavController2;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.prescription.ActionMode;
import app.prescription.DeletePrescriptionAction;
import app.prescription.Prescription;
import app.prescription.PrescriptionViewModel;
import app.ui.ViewExtensionsKt;
import m7.AppUtils;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.api.ApiDrug;
import com.zenrador.fismobile.api.ApiPrescription;
import com.zenrador.fismobile.fragment.zenvilio.PrescriptionDetailsFragment;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionDetailsClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 deletes, 1 edits, and any other value opens savings.
     */
    public final int id;
    public final PrescriptionDetailsFragment fragment;

    public PrescriptionDetailsClickListener(PrescriptionDetailsFragment prescriptionDetailsFragment, int i) {
        this.id = i;
        this.fragment = prescriptionDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        if (i == 0) {
            PrescriptionDetailsFragment prescriptionDetailsFragment = this.fragment;
            int i2 = PrescriptionDetailsFragment.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(prescriptionDetailsFragment, "this$0");
            PrescriptionViewModel viewModel4 = prescriptionDetailsFragment.getViewModel4();
            ApiPrescription value = viewModel4.selectedPrescription;
            // Deleting needs both a selection and its id; if either is null, the click does
            // nothing.
            if (value != null) {
                String id = value.getId();
                if (id != null) {
                    viewModel4.deleteLauncher.launch(AppUtils.getViewModelScope(viewModel4), new DeletePrescriptionAction(viewModel4, id));
                }
            }
        } else if (i == 1) {
            PrescriptionDetailsFragment prescriptionDetailsFragment2 = this.fragment;
            int i3 = PrescriptionDetailsFragment.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(prescriptionDetailsFragment2, "this$0");
            ApiPrescription value2 = prescriptionDetailsFragment2.getViewModel4().selectedPrescription;
            // Without a selection, the form is left unchanged, but the analytics event and the
            // navigation below still run.
            if (value2 != null) {
                Prescription prescription = prescriptionDetailsFragment2.getViewModel4().prescription;
                ActionMode value3 = ActionMode.MODIFY;
                Objects.requireNonNull(prescription);
                Intrinsics.checkNotNullParameter(value3, "<set-?>");
                prescription.actionMode = value3;
                prescription.prescriptionDrug.set(value2.getDrug());
                // The form holds days as text, so the value is converted with String.valueOf
                // before it is stored.
                prescription.prescriptionDays.set(String.valueOf(value2.getDays()));
                // A missing price becomes 0.0, so the form's double field always receives a value.
                prescription.prescriptionPrice.set(value2.getPrice() == null ? 0.0d : value2.getPrice().doubleValue());
                ApiDrug drug = value2.getDrug();
                String type;
                // True only when the drug type equals "Generic" ignoring case, e.g. "GENERIC" or
                // "generic"; a missing drug or type gives false.
                prescription.isGenericDrug.set(drug != null && (type = drug.getType()) != null && kotlin.text.StringsKt.equals(type, "Generic", true));
                // The id is copied as well, so the form still records which prescription it was
                // filled from.
                prescription.prescriptionId = value2.getId();
            }
            AnalyticsEvents.Companion companion = AnalyticsEvents.Companion;
            NavController2.logEvent$default(ViewExtensionsKt.requireBaseActivityFragment(prescriptionDetailsFragment2).getAnalytics(), AnalyticsEvents.EDIT_PRESCRIPTION_OPENED, null, 2);
            ViewExtensionsKt.navigateIfNotCurrent$default(prescriptionDetailsFragment2, R.id.add_prescription_fragment, null, false, 6);
        } else {
            PrescriptionDetailsFragment prescriptionDetailsFragment3 = this.fragment;
            int i4 = PrescriptionDetailsFragment.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(prescriptionDetailsFragment3, "this$0");
            AnalyticsEvents.Companion companion2 = AnalyticsEvents.Companion;
            NavController2.logEvent$default(ViewExtensionsKt.requireBaseActivityFragment(prescriptionDetailsFragment3).getAnalytics(), AnalyticsEvents.CHECK_PRESCRIPTION_SAVINGS_OPENED, null, 2);
            ApiPrescription selectedPrescription = prescriptionDetailsFragment3.getViewModel4().selectedPrescription;
            Bundle bundle = new Bundle();
            // The selection is written as Parcelable if ApiPrescription implements it, otherwise
            // as Serializable. If it is neither, the bundle is sent without the key. A null
            // selection is stored as a null value under the key.
            if (Parcelable.class.isAssignableFrom(ApiPrescription.class)) {
                bundle.putParcelable("selectedPrescription", selectedPrescription);
            } else if (Serializable.class.isAssignableFrom(ApiPrescription.class)) {
                bundle.putSerializable("selectedPrescription", (Serializable) (Object) selectedPrescription);
            }
            ViewExtensionsKt.navigateIfNotCurrent$default(prescriptionDetailsFragment3, R.id.drug_search_graph, bundle, false, 4);
        }
    }
}
