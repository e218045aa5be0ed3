/*
 * Holds one card row's data binding, along with the card view model and the access checker it was
 * created with, and wires the row's clicks once when it is built. A click on the card view goes to
 * a ClickDispatcher made from the binding and this holder. Each of the four buttons is paired
 * through setOnClickEvent with a view-model event and a Function0 action. When invoked, an action
 * finds the hosting base activity from the card view, logs its own analytics event through that
 * activity's tracker, and returns the item view model the binding holds at that moment.
 */
package app.cards;

import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import analytics.events.AnalyticsEvents;
import analytics.events.NavController2;

import app.databinding.RepaymentOptionsBinding;
import app.listeners.ClickDispatcher;
import app.service.AccessRightChecker;
import app.ui.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewmodel.CardViewModel;

public final class CardViewHolder extends RecyclerView.ViewHolder {
	public static final int VIEW_TYPE_CARD = 0;

    public final RepaymentOptionsBinding binding;
    public final CardViewModel viewModel;
    /**
     * Kept on the holder so CardsAdapter can check the RequestNewCard right when it decides
     * whether to show the reissue button.
     */
    public final AccessRightChecker participant;
    public CardViewHolder(RepaymentOptionsBinding binding, CardViewModel viewModel, AccessRightChecker participant) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(viewModel, "cardsViewModel");
        Intrinsics.checkNotNullParameter(participant, "participant");
        this.binding = binding;
        this.viewModel = viewModel;
        this.participant = participant;
        // Set once per holder rather than on each bind, so the listener has only the binding and
        // this holder to work from, not a captured item.
        binding.cardView.setOnClickListener(new ClickDispatcher(binding, this));
        // The binding's cancelButton acts as the issue-new button, and CardsAdapter shows or hides
        // it under that same field.
        Button cardItemIssueNew = binding.cancelButton;
        Intrinsics.checkNotNullExpressionValue(cardItemIssueNew, "cardItemIssueNew");
        ViewExtensionsKt.setOnClickEvent(cardItemIssueNew, viewModel.issueNewEvent, new IssueNewAction(binding));
        // payButton acts as the activate button; CardsAdapter shows it only for NEW cards.
        Button cardItemActivate = binding.payButton;
        Intrinsics.checkNotNullExpressionValue(cardItemActivate, "cardItemActivate");
        ViewExtensionsKt.setOnClickEvent(cardItemActivate, viewModel.activateEvent, new ActivateAction(binding));
        // closeButton acts as the view-PIN button.
        Button cardItemViewPin = binding.closeButton;
        Intrinsics.checkNotNullExpressionValue(cardItemViewPin, "cardItemViewPin");
        ViewExtensionsKt.setOnClickEvent(cardItemViewPin, viewModel.viewPinEvent, new ViewPinAction(binding));
        // confirmButton acts as the lost/stolen button, which most statuses show.
        Button cardItemLostStolen = binding.confirmButton;
        Intrinsics.checkNotNullExpressionValue(cardItemLostStolen, "cardItemLostStolen");
        ViewExtensionsKt.setOnClickEvent(cardItemLostStolen, viewModel.lostStolenEvent, new LostStolenAction(binding));
    }

    /**
     * Zero-argument callback for the activate button; super(0) gives its arity. The four action
     * classes differ only in the event they log.
     */
    public static final class ActivateAction extends Lambda implements Function0 {

        public final RepaymentOptionsBinding binding;

        @Override
        public Object invoke() {
            CardView cartItemContainer = binding.cardView;
            Intrinsics.checkNotNullExpressionValue(cartItemContainer, "cartItemContainer");
            NavController2 nc =
                    ViewExtensionsKt.requireBaseActivity(cartItemContainer).getTracker();
			AnalyticsEvents.Companion companion = AnalyticsEvents.DEFAULT;
			NavController2.logEvent(nc,analytics.events.AnalyticsEvents.CARD_ACTIVATE_SUBMITTED,null,2);
            // binding.viewModel is read when the click happens, so a recycled holder returns the
            // item bound now, not the one present when the holder was built.
            return binding.viewModel;
        }

        public ActivateAction(RepaymentOptionsBinding binding) {
            super(0);
            this.binding = binding;
        }

    }

    /**
     * Same as ActivateAction, but logs CARD_REQUEST_INITIATED for the issue-new button.
     */
    public static final class IssueNewAction extends Lambda implements Function0 {

        public final RepaymentOptionsBinding binding;

        @Override
        public Object invoke() {
            CardView cartItemContainer = binding.cardView;
            Intrinsics.checkNotNullExpressionValue(cartItemContainer, "cartItemContainer");
            NavController2 nc =
                    ViewExtensionsKt.requireBaseActivity(cartItemContainer).getTracker();
			AnalyticsEvents.Companion companion = AnalyticsEvents.DEFAULT;
			NavController2.logEvent(nc,analytics.events.AnalyticsEvents.CARD_REQUEST_INITIATED,null, 2);
            return binding.viewModel;
        }

        public IssueNewAction(RepaymentOptionsBinding binding) {
            super(0);
            this.binding = binding;
        }

    }

    /**
     * Same as ActivateAction, but logs CARD_LOST_OR_STOLEN for the lost/stolen button.
     */
    public static final class LostStolenAction extends Lambda implements Function0 {

        public final RepaymentOptionsBinding binding;

        @Override
        public Object invoke() {
            CardView cartItemContainer = binding.cardView;
            Intrinsics.checkNotNullExpressionValue(cartItemContainer, "cartItemContainer");
            NavController2 nc =
                    ViewExtensionsKt.requireBaseActivity(cartItemContainer).getTracker();
			AnalyticsEvents.Companion companion = AnalyticsEvents.DEFAULT;
			NavController2.logEvent(nc,analytics.events.AnalyticsEvents.CARD_LOST_OR_STOLEN,null,2);
            return binding.viewModel;
        }

        public LostStolenAction(RepaymentOptionsBinding binding) {
            super(0);
            this.binding = binding;
        }

    }

    /**
     * Same as ActivateAction, but logs CARD_VIEW_PIN for the view-PIN button.
     */
    public static final class ViewPinAction extends Lambda implements Function0 {

        public final RepaymentOptionsBinding binding;

        @Override
        public Object invoke() {
            CardView cartItemContainer = binding.cardView;
            Intrinsics.checkNotNullExpressionValue(cartItemContainer, "cartItemContainer");
            NavController2 nc =
                    ViewExtensionsKt.requireBaseActivity(cartItemContainer).getTracker();
			AnalyticsEvents.Companion companion = AnalyticsEvents.DEFAULT;
			NavController2.logEvent(nc, analytics.events.AnalyticsEvents.CARD_VIEW_PIN, null, 2);
            return binding.viewModel;
        }

        public ViewPinAction(RepaymentOptionsBinding binding) {
            super(0);
            this.binding = binding;
        }
    }
}
