/*
 * Dispatches clicks on the medicine cabinet screen by the id given at construction, across seven
 * branches: ids 0 to 5 and a default. Most branches log an analytics event and then navigate: to
 * pick a search radius in a single-choice dialog, to open pharmacy search in add or edit mode, to
 * open prescription search, or to open the savings card. Branch 2 prepares the shared drug view
 * model and registers a new instance of this class with id 6 as its add handler. That instance
 * later takes the default branch, which fills the prescription form in ADD mode from the selected
 * drug and opens the add-prescription screen.
 */
package app.zenvilio;

import analytics.events.AnalyticsEvents;
import analytics.events.NavController2;

import android.view.View;

import app.ui.ViewExtensionsKt;
import app.ui.support.CommonUtilsKt;
import app.ui2.SpinnerController;
import app.ui3.BaseOnboardingFragment;
import app.viewmodel.drug.DrugsViewModel;
import app.dialog.AlertDialogFragment;
import app.observers.DispatchingObserver;
import app.prescription.ActionMode;
import app.prescription.Prescription;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.api.ApiParticipant;
import com.zenrador.fismobile.fragment.zenvilio.CreationMode;
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ZenviLioClickListener implements View.OnClickListener {
    public final ZenviLioFragment fragment;
    /**
     * Values above 5, and negative values, reach the default branch; branch 2 wires that branch up
     * with 6.
     */
    public final int id;

    public ZenviLioClickListener(ZenviLioFragment zenviLioFragment, int i) {
        this.id = i;
        this.fragment = zenviLioFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ZenviLioFragment zenviLioFragment = this.fragment;
                int i = ZenviLioFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(zenviLioFragment, "this$0");
                // The dialog's choices come directly from the distance_list string array resource.
                String[] stringArray = zenviLioFragment.getResources().getStringArray(R.array.distance_list);
                Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.distance_list)");
                List asList = ArraysKt.asList(stringArray);
                AnalyticsEvents.Companion companion = AnalyticsEvents.Companion;
                NavController2.logEvent$default(ViewExtensionsKt.requireBaseActivityFragment(zenviLioFragment).getAnalytics(), AnalyticsEvents.SEARCH_RADIUS_SELECTOR_OPENED, null, 2);
                String radius = zenviLioFragment.getViewModel3().radius.get();
                // With no radius stored yet, the literal "10" is passed in its place. The dialog's
                // result is observed for the lifetime of the fragment's view and handled by
                // DispatchingObserver.
                CommonUtilsKt.showSingleChoiceDialog(zenviLioFragment, Integer.valueOf(R.string.medicine_cabinet_radius), R.string.medicine_cabinet_radius_template, asList, radius == null ? "10" : radius).getResult()
                        .observe(zenviLioFragment.getViewLifecycleOwner(), new DispatchingObserver(zenviLioFragment));
                return;
            case 1:
                ZenviLioFragment zenviLioFragment3 = this.fragment;
                int i4 = ZenviLioFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(zenviLioFragment3, "this$0");
                ApiParticipant value = zenviLioFragment3.getViewModel3().participant.get();
                // The mode is EDIT when the participant already has a pharmacy, and ADD when there
                // is no participant or no pharmacy. The mode reaches the pharmacy search screen in
                // the action's bundle.
                CreationMode mode = (value == null ? null : value.getPharmacy()) != null ? CreationMode.EDIT : CreationMode.ADD;
                Intrinsics.checkNotNullParameter(mode, "mode");
                ZenviLioToPharmacySearchAction action = new ZenviLioToPharmacySearchAction(mode);
                AnalyticsEvents.Companion companion2 = AnalyticsEvents.Companion;
                NavController2.logEvent$default(ViewExtensionsKt.requireBaseActivityFragment(zenviLioFragment3).getAnalytics(), AnalyticsEvents.EDIT_PHARMACY_OPENED, null, 2);
                ViewExtensionsKt.navigateWithAction$default(zenviLioFragment3, action, false, null, 6);
                return;
            case 2:
                ZenviLioFragment zenviLioFragment5 = this.fragment;
                int i5 = ZenviLioFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(zenviLioFragment5, "this$0");
                // The shared drug search screen is reused, so its title, prompt and search text
                // are reset for the add-prescription flow before navigating.
                zenviLioFragment5.getSharedViewModel().title.set(zenviLioFragment5.getString(R.string.medicine_cabinet_add_prescription_title));
                zenviLioFragment5.getSharedViewModel().prompt.set(zenviLioFragment5.getString(R.string.medicine_cabinet_add_prescription_prompt));
                zenviLioFragment5.getSharedViewModel().searchText.set("");
                // This id 6 instance runs the default branch when the user adds a drug from the
                // search screen.
                zenviLioFragment5.getSharedViewModel().addClickListener = new ZenviLioClickListener(zenviLioFragment5, 6);
                DrugsViewModel sharedViewModel = zenviLioFragment5.getSharedViewModel();
                NavigateToPrescriptionSearch navigateToPrescriptionSearch = new NavigateToPrescriptionSearch(zenviLioFragment5);
                Objects.requireNonNull(sharedViewModel);
                // The search click handler also leads back to prescription search, through
                // NavigateToPrescriptionSearch.
                sharedViewModel.onSearchClick = navigateToPrescriptionSearch;
                AnalyticsEvents.Companion companion3 = AnalyticsEvents.Companion;
                NavController2.logEvent$default(ViewExtensionsKt.requireBaseActivityFragment(zenviLioFragment5).getAnalytics(), AnalyticsEvents.ADD_PRESCRIPTION_OPENED, null, 2);
                ViewExtensionsKt.navigateIfNotCurrent$default(zenviLioFragment5, R.id.prescription_search_fragment, null, false, 6);
                return;
            case 3:
                ZenviLioFragment zenviLioFragment6 = this.fragment;
                int i6 = ZenviLioFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(zenviLioFragment6, "this$0");
                AnalyticsEvents.Companion companion4 = AnalyticsEvents.Companion;
                NavController2.logEvent$default(ViewExtensionsKt.requireBaseActivityFragment(zenviLioFragment6).getAnalytics(), AnalyticsEvents.PRESCRIPTION_SAVINGS_CARD_OPENED, null, 2);
                ViewExtensionsKt.navigateIfNotCurrent$default(zenviLioFragment6, R.id.renvavik_saving_card_fragment, null, false, 6);
                return;
            case 4:
                // Held as the base onboarding type because only onboarding calls are needed here;
                // the field itself is a ZenviLioFragment.
                BaseOnboardingFragment baseOnboardingFragment = this.fragment;
                int i7 = ZenviLioFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(baseOnboardingFragment, "this$0");
                // The navigator is given the hosting onboarding activity again on every click.
                baseOnboardingFragment.onboardingNavigator().setActivity(ViewExtensionsKt.requireOnboardingActivity(baseOnboardingFragment));
                return;
            case 5:
                ZenviLioFragment zenviLioFragment8 = this.fragment;
                int i8 = ZenviLioFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(zenviLioFragment8, "this$0");
                ApiParticipant value2 = zenviLioFragment8.getViewModel3().participant.get();
                // Without a participant, the click does nothing.
                if (value2 != null) {
                    boolean confirmEnabled = zenviLioFragment8.getViewModel3().confirmEnabled.get();
                    Collection prescriptions = value2.getPrescriptions();
                    // Null prescriptions are treated as an empty list, which goes straight to
                    // resetData with no dialog.
                    if (prescriptions == null) {
                        prescriptions = EmptyList.INSTANCE;
                    }
                    // The dialog appears only when prescriptions exist and confirming is enabled.
                    // For example, two prescriptions with confirmEnabled false reset directly.
                    if (!prescriptions.isEmpty() && confirmEnabled) {
                        SpinnerController requireBaseActivityFragment = ViewExtensionsKt.requireBaseActivityFragment(zenviLioFragment8);
                        AlertDialogFragment.Factory factory = AlertDialogFragment.FACTORY;
                        String string = zenviLioFragment8.getString(R.string.onboarding_medicine_cabinet_no_prescriptions_confirm);
                        String[] strArr = new String[2];
                        String string2 = zenviLioFragment8.getString(R.string.Yes);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.Yes)");
                        strArr[0] = string2;
                        String string3 = zenviLioFragment8.getString(R.string.No);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.No)");
                        strArr[1] = string3;
                        // Yes is placed first in the button array, and ZenviLioRefreshCallback
                        // resets the data only when it receives 0.
                        SpinnerController.show$default(requireBaseActivityFragment, factory.newInstance(string, null, strArr, true, true, new ZenviLioRefreshCallback(zenviLioFragment8)), false, 2, null);
                        return;
                    }
                    zenviLioFragment8.resetData();
                    return;
                }
                return;
            default:
                ZenviLioFragment zenviLioFragment9 = this.fragment;
                int i9 = ZenviLioFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(zenviLioFragment9, "this$0");
                // ADD is the mode AddPrescriptionClickListener checks to launch an add action
                // rather than a modify one. The price, generic flag and days are cleared for a new
                // entry.
                Prescription prescription = zenviLioFragment9.getViewModel3().prescription;
                ActionMode value3 = ActionMode.ADD;
                Objects.requireNonNull(prescription);
                Intrinsics.checkNotNullParameter(value3, "<set-?>");
                prescription.actionMode = value3;
                // The drug comes from the selection made on the shared drug search screen.
                prescription.prescriptionDrug.set(zenviLioFragment9.getSharedViewModel().selectedDrug.get());
                prescription.prescriptionPrice.set(0.0d);
                prescription.isGenericDrug.set(false);
                prescription.prescriptionDays.set("");
                AnalyticsEvents.Companion companion5 = AnalyticsEvents.Companion;
                NavController2.logEvent$default(ViewExtensionsKt.requireBaseActivityFragment(zenviLioFragment9).getAnalytics(), AnalyticsEvents.PRESCRIPTION_SELECTED, null, 2);
                ViewExtensionsKt.navigateIfNotCurrent$default(zenviLioFragment9, R.id.add_prescription_fragment, null, false, 6);
                return;
        }
    }
}
