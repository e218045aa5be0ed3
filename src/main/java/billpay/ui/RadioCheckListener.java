/*
 * A single RadioGroup check listener shared by four screens. The constructor that is used fixes
 * both the mode and the target fragment, and onCheckedChanged casts the target back to that
 * fragment type and runs that screen's reaction. The reactions are: logging the chosen withdrawal
 * account type, refreshing the contribution year summary and logging the chosen year, switching
 * the notification list filter, or swapping the repayment amount and transaction input groups.
 */
package billpay.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import analytics.events.AnalyticsEvents;
import analytics.events.BaseEvent;
import analytics.events.InputEvent;
import analytics.events.NavController2;

import databinding.FragmentNotificationCenterBinding;
import databinding.FragmentOnlineRepaymentPayBinding;
import app.ui.ViewExtensionsKt;
import app.ui.support.ViewHelpers;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.billpay.EditWithdrawalAccountFragment;
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment;
import com.zenrador.fismobile.fragment.notifications.NotificationAdapter;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.fragment.onlinerepayment.OnlineRepaymentPayFragment;
import com.zenrador.fismobile.model.profile.AccountType;

import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Set only by the constructors, to a value from 0 to 3, and always paired with a target of the
     * matching type, so the casts in onCheckedChanged hold.
     */
    public final int mode;
    public final Object target;

    public RadioCheckListener(EditWithdrawalAccountFragment editWithdrawalAccountFragment) {
        mode = 0;
        this.target = editWithdrawalAccountFragment;
    }

    public RadioCheckListener(MakeContributionFragment makeContributionFragment) {
        mode = 1;
        this.target = makeContributionFragment;
    }

    public RadioCheckListener(NotificationCenterFragment notificationCenterFragment) {
        mode = 2;
        this.target = notificationCenterFragment;
    }

    public RadioCheckListener(OnlineRepaymentPayFragment onlineRepaymentPayFragment) {
        mode = 3;
        this.target = onlineRepaymentPayFragment;
    }


    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Stays null when the notification binding or list is missing, which makes the adapter
        // branch below skip its work.
        Object adapter = null;
        switch (mode) {
            case 0: {
                EditWithdrawalAccountFragment this$0 = (EditWithdrawalAccountFragment) target;
                int defaultIndex = EditWithdrawalAccountFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavController2 tracker = ViewExtensionsKt.requireBaseActivityFragment(this$0).getAnalyticsTracker();
                AnalyticsEvents.Companion companion = AnalyticsEvents.DEFAULT;
                InputEvent eventId = AnalyticsEvents.ACCOUNT_TYPE_SELECTED;
                // The logged label comes from the view model's account type, not from checkedId.
                // If no type is set, the checkNotNull below fails.
                AccountType accountType = this$0.getWithdrawalViewModel().getWithdrawalAccountForm().getAccountType().get();
                Integer valueOf = accountType == null ? null : Integer.valueOf(accountType.getNameId());
                Intrinsics.checkNotNull(valueOf);
                tracker.logEvent(eventId, new BaseEvent(this$0.getString(valueOf.intValue()), null, 2));
                break;
            }
            case 1: {
                MakeContributionFragment this$02 = (MakeContributionFragment) target;
                int defaultValue = MakeContributionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.updateContributionYearSummary();
                NavController2 tracker2 = ViewExtensionsKt.requireBaseActivityFragment(this$02).getAnalyticsTracker();
                AnalyticsEvents.Companion companion2 = AnalyticsEvents.DEFAULT;
                InputEvent eventId2 = AnalyticsEvents.HSA_CONTRIBUTION_YEAR_SELECTED;
                // Logs the checked button's tag as text, so every button in this group needs a
                // non-null tag.
                String obj = ((RadioButton) radioGroup.findViewById(checkedId)).getTag().toString();
                tracker2.logEvent(eventId2, new BaseEvent(obj, null, 2));
                break;
            }
            case 2: {
                NotificationCenterFragment notificationCenterFragment = (NotificationCenterFragment) target;
                int defaultFilter = NotificationCenterFragment.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(notificationCenterFragment, "this$0");
                FragmentNotificationCenterBinding centerBinding = notificationCenterFragment.binding;
                if (centerBinding != null) {
                    RecyclerView recyclerView = centerBinding.notificationsList;
                    if (recyclerView != null) {
                        adapter = recyclerView.getAdapter();
                    }
                }
                NotificationAdapter notificationAdapter = (NotificationAdapter) adapter;
                if (notificationAdapter != null) {
                    NotificationAdapter.ListFilter listFilter;
                    // Maps the three radio ids to list filters; for example, radio_messages gives
                    // MESSAGES. Any other id throws, but only when an adapter is present.
                    if (checkedId == R.id.radio_all) {
                        listFilter = NotificationAdapter.ListFilter.ALL;
                    } else if (checkedId == R.id.radio_messages) {
                        listFilter = NotificationAdapter.ListFilter.MESSAGES;
                    } else if (checkedId == R.id.radio_opportunities) {
                        listFilter = NotificationAdapter.ListFilter.OPPORTUNITIES;
                    } else {
                        throw new IllegalArgumentException("Unknown filter type");
                    }
                    Intrinsics.checkNotNullParameter(listFilter, "value");
                    // The field is set directly, so refreshItems has to run for the list to show
                    // the new filter.
                    notificationAdapter.listFilter = listFilter;
                    notificationAdapter.refreshItems();
                }
                FragmentNotificationCenterBinding centerBinding2 = notificationCenterFragment.binding;
                if (centerBinding2 != null) {
                    RecyclerView recyclerView2 = centerBinding2.notificationsList;
                    if (recyclerView2 != null) {
                        // Scrolls back to the top after a filter change. This runs even when no
                        // adapter was found.
                        recyclerView2.scrollToPosition(0);
                    }
                }
                break;
            }
            default: {
                OnlineRepaymentPayFragment onlineRepaymentPayFragment = (OnlineRepaymentPayFragment) target;
                int defaultValue2 = OnlineRepaymentPayFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(onlineRepaymentPayFragment, "this$0");
                // Paying by amount hides the transaction group and shows the amount group, and
                // paying by transaction does the reverse. A null binding skips each step instead
                // of failing.
                if (checkedId == R.id.repay_by_amount) {
                    FragmentOnlineRepaymentPayBinding binding = onlineRepaymentPayFragment.binding;
                    View view = null;
                    View findViewById = binding == null ? null : binding.transactionGroup;
                    if (findViewById != null) {
                        findViewById.setVisibility(8);
                    }
                    FragmentOnlineRepaymentPayBinding binding2 = onlineRepaymentPayFragment.binding;
                    if (!(binding2 == null || (view = binding2.amountGroup) == null)) {
                        view.setVisibility(0);
                    }
                } else if (checkedId == R.id.repay_by_transaction) {
                    FragmentOnlineRepaymentPayBinding binding3 = onlineRepaymentPayFragment.binding;
                    View view2 = null;
                    View findViewById2 = binding3 == null ? null : binding3.amountGroup;
                    if (findViewById2 != null) {
                        findViewById2.setVisibility(8);
                    }
                    FragmentOnlineRepaymentPayBinding binding4 = onlineRepaymentPayFragment.binding;
                    if (!(binding4 == null || (view2 = binding4.transactionGroup) == null)) {
                        view2.setVisibility(0);
                    }
                } else {
                    // An unknown id is reported through ViewHelpers and breaks out before
                    // updateSubtitle, so the subtitle refreshes only after a known choice.
                    ViewHelpers.requireNonNullReceiverAlt(onlineRepaymentPayFragment, "Unknown radio button id " + checkedId);
                    break;
                }
                onlineRepaymentPayFragment.updateSubtitle();
                break;
            }
        }
    }
}
