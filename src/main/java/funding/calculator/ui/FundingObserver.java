/*
 * Observer for FundingCalculatorFragment whose behaviour is fixed by the variant given at
 * construction; the observed value is never read. Variant 0 refreshes the shared profile and
 * watches the profile request with three callbacks: OnProfileLoaded, a spinner show action and
 * ObserveAccountUpdates. Any other variant checks the calculator's accounts. It then either
 * explains why a contribution cannot start, or logs an analytics event and opens the contribution
 * screens.
 */
package funding.calculator.ui;

import analytics.events.AnalyticsEvents;
import analytics.events.NavController2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.jalletec.CalculatorState;
import app.ui.LoadableRequest;
import app.ui.ViewExtensionsKt;
import app.ui.support.CommonUtilsKt;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.profile.ProfileUser;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FundingObserver implements Observer
{
    /**
     * Chooses the branch in onChanged: 0 takes the profile path and every other value takes the
     * contribution path.
     */
    public final int variant;
    
    public final FundingCalculatorFragment fragment;
    
    public FundingObserver(final FundingCalculatorFragment fragment, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(final Object o) {
        switch (this.variant) {
            default: {
                final FundingCalculatorFragment this$0 = this.fragment;
                final int initialIndex = FundingCalculatorFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final CalculatorState state = this$0.getCalculatorViewModel().getCurrentState();
                List<Account> accounts;
                // No current state means no accounts, which leads to the dialog below.
                if (state == null) {
                    accounts = null;
                }
                else {
                    accounts = state.accounts;
                }
                // A contribution needs at least one account with an active external bank account.
                boolean hasWithdrawalAccount = false;
                // Stops at the first account with a non-empty active external bank account list.
                // For accounts A with none and B with one, the flag becomes true at B. Null or
                // empty accounts leave it false.
                if (accounts != null && !accounts.isEmpty()) {
                    final Iterator<Account> iterator = accounts.iterator();
                    while (iterator.hasNext()) {
                        if (!iterator.next().getActiveExternalBankAccounts().isEmpty()) {
                            hasWithdrawalAccount = true;
                            break;
                        }
                    }
                }
                if (!hasWithdrawalAccount) {
                    // Shows an OK dialog with the requirement text; nothing is logged and no
                    // navigation is attempted.
                    CommonUtilsKt.showOkDialog(this$0, null, R.string.contribution_make_contribution_withdrawal_account_required_description, true, null);
                }
                else {
                    final NavController2 controller = ViewExtensionsKt.requireBaseActivityFragment(this$0).getAnalyticsController();
                    final AnalyticsEvents.Companion companion = AnalyticsEvents.Companion;
                    NavController2.logEvent(controller, AnalyticsEvents.HSA_CONTRIBUTION_INITIATED, null, 2);
                    ViewExtensionsKt.navigateIfNotCurrent(this$0, R.id.make_contribution_graph, null, false, 6);
                }
                return;
            }
            case 0: {
                final FundingCalculatorFragment this$2 = this.fragment;
                final int initialIndex2 = FundingCalculatorFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                this$2.getSharedViewModel().refreshProfile();
                final LoadableRequest<ProfileUser> profileRequest = this$2.getSharedViewModel().profileRequest;
                final LifecycleOwner viewLifecycleOwner = this$2.getViewLifecycleOwner();
                // Bound to the fragment's base activity, which must be a SpinnerController when
                // the action is invoked.
                final ShowSpinnerAction showSpinner = new ShowSpinnerAction(ViewExtensionsKt.requireBaseActivityFragment(this$2));
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                // Observation is tied to the view lifecycle owner rather than the fragment.
                // ObserveAccountUpdates later removes the loading observers registered under that
                // same owner.
                profileRequest.observeAlt(viewLifecycleOwner, new OnProfileLoaded(this$2), showSpinner, new ObserveAccountUpdates(this$2), null);
                return;
            }
        }
    }
}
