/*
 * Runnable that compares the line counts of a ContributionSummaryView's two text views. If the
 * counts differ, it binds the captured contribution again with the captured animate flag and false
 * as the third argument. TextView.getLineCount returns 0 before layout, so a run before layout
 * sees equal counts and does nothing.
 */
package contribution.ui;

import com.zenrador.fismobile.model.ContributionByYear;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

import kotlin.jvm.internal.Intrinsics;

public final class ContributionSummaryRelayout implements Runnable {
    /**
     * Animate flag forwarded unchanged to bind.
     */
    public final /* synthetic */ boolean $animate$inlined;
    public final /* synthetic */ ContributionByYear $contribution;
    public final /* synthetic */ ContributionSummaryView $view;

    public ContributionSummaryRelayout(ContributionSummaryView contributionSummaryView, ContributionByYear contributionByYear, boolean z) {
        this.$view = contributionSummaryView;
        this.$contribution = contributionByYear;
        this.$animate$inlined = z;
    }

    @Override
    public final void run() {
        ContributionSummaryView contributionSummaryView = this.$view;
        ContributionByYear contributionByYear = this.$contribution;
        boolean z = this.$animate$inlined;
        Intrinsics.checkNotNullParameter(contributionSummaryView, "this$0");
        Intrinsics.checkNotNullParameter(contributionByYear, "$contributionByCurrentYear");
        // max is the larger of the two counts. For example, 2 lines and 1 line gives max 2; the
        // second view falls short, so bind runs. Equal counts skip rebinding.
        int max = Math.max(contributionSummaryView.firstTextView.getLineCount(), contributionSummaryView.secondTextView.getLineCount());
        if (contributionSummaryView.secondTextView.getLineCount() < max || contributionSummaryView.firstTextView.getLineCount() < max) {
            // Rebinding is the only effect. When the counts already match, the view is left
            // untouched.
            contributionSummaryView.bind(contributionByYear, z, false);
        }
    }
}
