/*
 * Handles clicks on the lost/stolen card screen, and which action runs is fixed by the kind given
 * at construction. The submit path logs a reissue-requested event. It then takes the fragment's
 * lazily created reissue view model, its card argument, and the checked state of the first confirm
 * option, and runs a SubmitReportLostStolenAction through the view model's request executor in
 * that view model's scope.
 */
package app.cards;

import android.view.View;

import analytics.events.AnalyticsEvents;
import analytics.events.NavController2;

import viewmodel.CardItemViewModel;
import viewmodel.ReissueViewModel;
import viewmodel.SubmitReportLostStolenAction;

import app.ui.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.cards.ReportLostStolenCardFragment;
import com.zenrador.fismobile.view.GridSelectableView;

import kotlin.collections.CollectionsKt;

import m7.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

/**
 * Click handler of {@link ReportLostStolenCardFragment}: kind 0 goes back, any other kind
 * submits the lost/stolen report.
 */
public final class ReportLostStolenClickListener implements View.OnClickListener {

    public ReportLostStolenClickListener(
            ReportLostStolenCardFragment fragment,
            int kind
    ) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final int kind;
    public final ReportLostStolenCardFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int defaultIndex = ReportLostStolenCardFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Hands the click to the activity's back handling, the same as a system back
                // press.
                ViewExtensionsKt.requireBaseActivityFragment(fragment).onBackPressed();
                break;
            default:
                int index = ReportLostStolenCardFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController2 nc = ViewExtensionsKt.requireBaseActivityFragment(fragment).getTracker();
				AnalyticsEvents.Companion companion = AnalyticsEvents.DEFAULT;
				NavController2.logEvent(nc,
						analytics.events.AnalyticsEvents.CARD_LOST_OR_STOLEN_REISSUE_REQUESTED,null,2);
                ReissueViewModel viewModel = (ReissueViewModel)fragment.reissueViewModelLazy.getValue();
                CardItemViewModel vm = this.fragment.getArgs();
                // Only the first confirm option is read; Kotlin's first throws if the options list
                // is empty.
                boolean confirmed = ((GridSelectableView.SelectableValue)CollectionsKt.first((List)this.fragment.confirmOptionsLazy.getValue())).isChecked();

                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(vm, "cardItemViewModel");

                // Running in the view-model scope ties the request to the view model's lifetime
                // rather than to this view.
                viewModel.requestExecutor.execute(AppUtils.getViewModelScope(viewModel),new SubmitReportLostStolenAction(vm, viewModel,confirmed));
        }
    }
}
