/*
 * Handles four taps on the personal info screen, chosen by the kind given at construction: add a
 * dependent, open the HSA contribution account form, edit the profile, or validate an account. The
 * add-dependent, edit-profile and account-validation branches first log an AnalyticsEvents value
 * through the analytics of the fragment's base activity, then navigate, so the event is sent even
 * if navigation does not happen.
 */
package app.activityowner;

import android.view.View;

import analytics.events.AnalyticsEvents;
import analytics.events.NavController2;

import app.ui.ViewExtensionsKt;
import app.ui2.SpinnerController;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.profile.PersonalInfoFragment;

public final class PersonalInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final PersonalInfoFragment fragment;

    public PersonalInfoClickListener(PersonalInfoFragment personalInfoFragment, int i) {
        this.kind = i;
        this.fragment = personalInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        PersonalInfoFragment fragment = this.fragment;
        switch (i) {
            case 0:
                NavController2 tracker = ViewExtensionsKt.requireBaseActivityFragment(fragment).getAnalytics();
                NavController2.logEvent$default(tracker, AnalyticsEvents.DEPENDENT_ADD_OPENED, null, 2);
                // Navigation goes through the hosting base activity rather than the fragment,
                // using the add-dependent graph id.
                SpinnerController.navigate$default(ViewExtensionsKt.requireBaseActivityFragment(fragment), R.id.add_dependent_graph, null, false, null, 14, null);
                return;
            case 1:
                // No analytics event is logged for this branch; navigateIfNotCurrent is used for
                // the form destination.
                ViewExtensionsKt.navigateIfNotCurrent$default(fragment, R.id.hsa_contributions_account_form_fragment, null, false, 6);
                return;
            case 2:
                NavController2 tracker2 = ViewExtensionsKt.requireBaseActivityFragment(fragment).getAnalytics();
                NavController2.logEvent$default(tracker2, AnalyticsEvents.PROFILE_EDIT_OPENED, null, 2);
                SpinnerController.navigate$default(ViewExtensionsKt.requireBaseActivityFragment(fragment), R.id.edit_profile, null, false, null, 14, null);
                return;
            default:
                // Every kind not 0, 1 or 2 opens account validation.
                NavController2 tracker3 = ViewExtensionsKt.requireBaseActivityFragment(fragment).getAnalytics();
                NavController2.logEvent$default(tracker3, AnalyticsEvents.ACCOUNT_VALIDATION_OPENED, null, 2);
                ViewExtensionsKt.navigateIfNotCurrent$default(fragment, R.id.fragment_account_validation, null, false, 6);
                return;
        }
    }
}
