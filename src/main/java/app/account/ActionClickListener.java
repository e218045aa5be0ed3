/*
 * Click listener for the two action buttons on ContributionsFragment, chosen by kind. Kind 0 logs
 * HSA_CONTRIBUTION_INITIATED and navigates to the make-contribution graph with ContributionArgs
 * built from the fragment's account. Any other kind navigates to the HSA contributions account
 * form with that account. Both paths read fragment.account at click time, not at construction.
 */
package app.account;

import android.view.View;

import analytics.events.AnalyticsEvents;
import analytics.events.NavController2;
import app.activityowner.HsaContributionAccountFormFragmentArgs;
import app.clicks.ContributionArgs;
import app.ui.ViewExtensionsKt;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.model.account.Account;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the make-contribution action; every other value selects the account form.
     */
    public final int kind;
    public final ContributionsFragment fragment;

    public ActionClickListener(ContributionsFragment contributionsFragment, int i) {
        this.kind = i;
        this.fragment = contributionsFragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                final ContributionsFragment contributionsFragment = this.fragment;
                int i = ContributionsFragment.UNSET_ID;
                Intrinsics.checkNotNullParameter(contributionsFragment, "this$0");
                NavController2 fisNavController = ViewExtensionsKt.requireBaseActivityFragment(contributionsFragment).getAnalytics();
                AnalyticsEvents.Companion companion = AnalyticsEvents.DEFAULT;
                // The event is logged before the account check, so it is recorded even when
                // navigation then throws.
                NavController2.logEvent(fisNavController, AnalyticsEvents.HSA_CONTRIBUTION_INITIATED, null, 2);
                Account account = contributionsFragment.account;
                if (account != null) {
                    ViewExtensionsKt.navigateIfNotCurrent(contributionsFragment, R.id.make_contribution_graph, new ContributionArgs(account, null, false).toBundle(), false, 4);
                    return;
                } else {
                    // An account that is still null at click time raises Kotlin's
                    // uninitialized-property error; the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("account");
                    throw null;
                }

            default:
                final ContributionsFragment contributionsFragment2 = this.fragment;
                int i2 = ContributionsFragment.UNSET_ID;
                Intrinsics.checkNotNullParameter(contributionsFragment2, "this$0");
                Account account2 = contributionsFragment2.account;
                if (account2 != null) {
                    // This path logs no event.
                    ViewExtensionsKt.navigateIfNotCurrent(contributionsFragment2, R.id.hsa_contributions_account_form_fragment, new HsaContributionAccountFormFragmentArgs(null, account2, 1).toBundle(), false, 4);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("account");
                    throw null;
                }
        }
    }
}
