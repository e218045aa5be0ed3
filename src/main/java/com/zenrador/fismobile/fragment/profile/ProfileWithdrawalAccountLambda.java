/*
 * Handles the withdrawal account result on the profile path and logs a DIRECT_DEPOSIT_ADDED event
 * in both branches. A value of 1 logs the event with the profile validation action and opens
 * account validation through the base activity. Any other value logs the event without a payload
 * and calls the fragment's navigateBack.
 */
package com.zenrador.fismobile.fragment.profile;

import analytics.events.AnalyticsAction;
import analytics.events.AnalyticsEvents;
import analytics.events.BaseEvent;
import analytics.events.NavController2;

import app.activityowner.AccountValidationFragmentArgs;

import com.bpc.fismobile.R;

import app.ui2.SpinnerController;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.ViewExtensionsKt;

public final class ProfileWithdrawalAccountLambda extends Lambda implements Function1 {

    public final ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment;

    public ProfileWithdrawalAccountLambda(final ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment) {
        super(1);
        this.profileWithdrawalAccountFragment = profileWithdrawalAccountFragment;
    }

    @Override
    public Object invoke(Object hasAccount) {
        // The argument must be a Number, and only the int value 1 takes the validation branch.
        if (((Number) hasAccount).intValue() == 1) {
            NavController2 navController2 = ViewExtensionsKt.requireBaseActivityFragment(profileWithdrawalAccountFragment).getTracker();
            AnalyticsEvents.Companion companion = AnalyticsEvents.Companion;
            // The event carries no text but does carry the PROFILE_VALIDATION action, which marks
            // this branch apart from the one below.
            navController2.track(AnalyticsEvents.DIRECT_DEPOSIT_ADDED, new BaseEvent(null, AnalyticsAction.PROFILE_VALIDATION, 1));
            // Navigation uses the same validation destination and Bundle arguments as the
            // opportunities flow.
            SpinnerController.navigate(ViewExtensionsKt.requireBaseActivityFragment(profileWithdrawalAccountFragment),
                    R.id.fragment_account_validation, new AccountValidationFragmentArgs(true, null, 2).toBundle(), false,
                    null, 12, null);
        } else {
            NavController2 navController2Callback = ViewExtensionsKt.requireBaseActivityFragment(profileWithdrawalAccountFragment).getTracker();
            AnalyticsEvents.Companion companion = AnalyticsEvents.Companion;
            // The static track overload is given no event object, so this logs the same event name
            // with no text or action.
            NavController2.track(navController2Callback, AnalyticsEvents.DIRECT_DEPOSIT_ADDED, null, 2);
            ProfileWithdrawalAccountFragment.navigateBack(profileWithdrawalAccountFragment);
        }
        return Unit.INSTANCE;
    }
}
