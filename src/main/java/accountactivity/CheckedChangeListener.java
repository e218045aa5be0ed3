/*
 * Checkbox listener shared by five screens. The constructor that is called fixes kind and stores
 * an owner and an item, and onCheckedChanged casts both back according to kind. Kind 0 passes the
 * new state and the activity item to a callback. Kind 1 adds or removes a condition in the adapter
 * model's selected set, and kind 2 edits the calculator's dependent id set and redraws the chart.
 * Kind 3 marks an account selectable and posts a change notice, and kind 4 logs the HSA limit
 * choice and redraws the contribution summary.
 */
package accountactivity;

import android.widget.CompoundButton;

import app.activityowner.AccountSelectionViewHolder;
import analytics.events.AnalyticsEvents;
import analytics.events.NavController2;
import analytics.events.BaseEvent;
import funding.calculator.ui.ConditionViewHolder;
import app.ui.Selectable;
import app.ui.ViewExtensionsKt;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.zenrador.fismobile.model.ContributionByYear;
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.model.condition.Condition;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

import java.util.Set;

public final /* synthetic */ class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only the constructors set this, to a value from 0 to 4; it decides how owner and item are
     * cast, so a mismatched pair fails with ClassCastException on the first toggle.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object owner;
    public final /* synthetic */ Object item;

    /**
     * Kind 0: the owner is the callback and the item is the activity passed to it.
     */
    public /* synthetic */ CheckedChangeListener(Function2 onCheckedChanged, AccountActivityItem accountActivityItem) {
        this.kind = 0;
        this.owner = onCheckedChanged;
        this.item = accountActivityItem;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z2) {
        switch (this.kind) {
            case 0:
                Function2 onCheckedChanged = (Function2) this.owner;
                AccountActivityItem accountActivityItem = (AccountActivityItem) this.item;
                Intrinsics.checkNotNullParameter(onCheckedChanged, "$onCheckedChanged");
                Intrinsics.checkNotNullParameter(accountActivityItem, "$activity");
                onCheckedChanged.invoke(z2, accountActivityItem);
                return;
            case 1:
                ConditionViewHolder conditionViewHolder = (ConditionViewHolder) this.owner;
                Condition condition = (Condition) this.item;
                Intrinsics.checkNotNullParameter(conditionViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(condition, "$condition");
                // A missing selection counts as empty; plus or minus builds a new set that
                // replaces the stored one, so checking a condition that is already selected leaves
                // the set as it was.
                Set set = conditionViewHolder.adapter.model.selectedConditions.get();
                if (set == null) {
                    set = EmptySet.INSTANCE;
                }
                Set set2 = z2 ? SetsKt.plus(set, condition) : SetsKt.minus(set, condition);
                conditionViewHolder.adapter.model.selectedConditions.set(set2);
                return;
            case 2:
                FundingCalculatorFragment fundingCalculatorFragment = (FundingCalculatorFragment) this.owner;
                String str = (String) this.item;
                Intrinsics.checkNotNullParameter(fundingCalculatorFragment, "this$0");
                // Unlike case 1, this id set is changed in place; when the view model has no set,
                // the toggle is ignored and the chart is not refreshed.
                Set<String> set3 = fundingCalculatorFragment.getCalculatorViewModel().getDependentIds();
                if (set3 != null) {
                    if (z2) {
                        set3.add(str);
                    } else {
                        set3.remove(str);
                    }
                    fundingCalculatorFragment.refreshChart();
                    return;
                }
                return;
            case 3:
                Selectable selectable = (Selectable) this.owner;
                AccountSelectionViewHolder accountSelectionViewHolder = (AccountSelectionViewHolder) this.item;
                Intrinsics.checkNotNullParameter(selectable, "$account");
                Intrinsics.checkNotNullParameter(accountSelectionViewHolder, "this$0");
                // The flag is written straight into the selectable the adapter holds, which is
                // what AccountSelectionAdapter.getSelectedAccounts later reads.
                selectable.selected = z2;
                // report the change once the checkbox has finished updating
                compoundButton.post(() -> accountSelectionViewHolder.selectionChangedListener.invoke());
                return;
            default:
                // Reached for kind 4, the only value above 3 that the constructors set.
                ContributionSummaryView contributionSummaryView = (ContributionSummaryView) this.owner;
                ContributionByYear contributionByYear = (ContributionByYear) this.item;
                Intrinsics.checkNotNullParameter(contributionSummaryView, "this$0");
                Intrinsics.checkNotNullParameter(contributionByYear, "$contributionByYear");
                NavController2 analyticsTracker = ViewExtensionsKt.requireBaseActivity(contributionSummaryView).getAnalyticsTracker();
                // Checked is logged as family and unchecked as single, before showContribution is
                // called with the new state.
                analyticsTracker.logEvent(AnalyticsEvents.HSA_LIMIT_SELECTED, new BaseEvent(z2 ? "family" : "single", null, 2));
                contributionSummaryView.showContribution(contributionByYear, z2, true);
                return;
        }
    }

    /**
     * Kind 3 pairs the account selectable with its row holder.
     */
    public /* synthetic */ CheckedChangeListener(Selectable selectable, AccountSelectionViewHolder accountSelectionViewHolder) {
        this.kind = 3;
        this.owner = selectable;
        this.item = accountSelectionViewHolder;
    }

    public /* synthetic */ CheckedChangeListener(ContributionSummaryView contributionSummaryView, ContributionByYear contributionByYear) {
        this.kind = 4;
        this.owner = contributionSummaryView;
        this.item = contributionByYear;
    }

    public /* synthetic */ CheckedChangeListener(ConditionViewHolder conditionViewHolder, Condition condition) {
        this.kind = 1;
        this.owner = conditionViewHolder;
        this.item = condition;
    }

    public /* synthetic */ CheckedChangeListener(FundingCalculatorFragment fundingCalculatorFragment, String str) {
        this.kind = 2;
        this.owner = fundingCalculatorFragment;
        this.item = str;
    }
}
