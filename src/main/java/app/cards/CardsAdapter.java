/*
 * Draws each CardItemViewModel in the cards list into a data-bound card row for a RecyclerView.
 * onCreateViewHolder inflates a row and passes it the shared card view model and access checker.
 * onBindViewHolder pushes the item into the binding, chooses which of the four action buttons to
 * show from the card status, colors the row from that status, and shows either the summary or the
 * details layout. getItemCount reads cards directly, so a newly assigned list only appears after
 * the adapter is notified.
 */
package app.cards;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RepaymentOptionsBinding;
import app.exceptions.OperationCanceledException;
import app.service.AccessRightChecker;
import app.ui.ViewExtensionsKt;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.api.user.AccessRight;
import com.zenrador.fismobile.model.cards.CardDetails;
import com.zenrador.fismobile.model.cards.CardStatus;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import viewmodel.CardItemViewModel;
import viewmodel.CardViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import java.util.Iterator;
import java.util.List;

public final class CardsAdapter extends RecyclerView.Adapter {

	public final CardViewModel cardsViewModel;
	public final AccessRightChecker participant;
	/**
	 * Replaced as a whole rather than mutated; it starts as Kotlin's shared EmptyList, which
	 * cannot be changed.
	 */
	public List<CardItemViewModel> cards;

	public CardsAdapter(CardViewModel cardsViewModel, AccessRightChecker participant) {
        super();
        Intrinsics.checkNotNullParameter(cardsViewModel, "cardsViewModel");
        Intrinsics.checkNotNullParameter(participant, "participant");
        this.cardsViewModel = cardsViewModel;
        this.participant = participant;
        this.cards = EmptyList.INSTANCE;
    }

	@Override
	public int getItemCount() {
        return this.cards.size();
    }

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Safe to cast only because onCreateViewHolder creates nothing but CardViewHolder
        // instances.
        CardViewHolder viewHolder = (CardViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        CardItemViewModel vm = this.cards.get(i);
        Intrinsics.checkNotNullParameter(vm, "vm");
        RepaymentOptionsBinding binding = viewHolder.binding;
        binding.setViewModel(vm);
        // Applies the new item to the views at once, so they show it before the button, color and
        // layout changes below run.
        binding.executePendingBindings();
        // All four buttons, so that whatever the status does not show can be hidden.
        List allButtons = kotlin.collections.ArraysKt.toList((Object[]) new Button[]{binding.cancelButton, binding.payButton, binding.closeButton, binding.confirmButton});
        Button viewPinButton = binding.closeButton;
        CardDetails cardDetailsEnvelope = vm.cardDetails;
        // A missing cardDetails counts as not reissuable.
        boolean canReissue = cardDetailsEnvelope == null ? false : cardDetailsEnvelope.getCanReissue();
        Button reissueButton = binding.cancelButton;
        // The reissue button needs both the RequestNewCard right and canReissue. Otherwise it
        // becomes null, and listOfNotNull drops it. Example: a LOST_STOLEN card without the right
        // gets an empty list, so all four buttons are hidden.
        boolean canShowReissue = viewHolder.participant.hasAccessRight(AccessRight.RequestNewCard) && canReissue;
        if (!canShowReissue) {
            reissueButton = null;
        }
        Iterable visibleButtons;
        // NEW shows activate, view PIN and lost/stolen. TEMP_INACTIVE and ACTIVE show view PIN and
        // lost/stolen. PERM_INACTIVE shows only lost/stolen, LOST_STOLEN only the allowed reissue
        // button, and ALL shows none.
        switch (vm.card.getStatus()) {
            case ALL:
                visibleButtons = EmptyList.INSTANCE;
                break;
            case NEW:
                visibleButtons = CollectionsKt.listOf((Object[]) new Button[]{binding.payButton, viewPinButton, binding.confirmButton});
                break;
            case TEMP_INACTIVE:
                visibleButtons = CollectionsKt.listOf((Object[]) new Button[]{viewPinButton, binding.confirmButton});
                break;
            case PERM_INACTIVE:
                visibleButtons = CollectionsKt.listOfNotNull(binding.confirmButton);
                break;
            case LOST_STOLEN:
                visibleButtons = CollectionsKt.listOfNotNull(reissueButton);
                break;
            case ACTIVE:
                visibleButtons = CollectionsKt.listOf((Object[]) new Button[]{viewPinButton, binding.confirmButton});
                break;
            default:
                // A status with no case above stops the bind by throwing.
                throw new OperationCanceledException(4);
        }
        // Every button is set on each bind, hidden ones first, because a recycled row keeps the
        // visibility left by its previous item.
        Iterator it = CollectionsKt.minus(allButtons, visibleButtons).iterator();
        while (it.hasNext()) {
            ViewExtensionsKt.hide((View) it.next());
        }

        Iterator it2 = visibleButtons.iterator();
        while (it2.hasNext()) {
            ViewExtensionsKt.show((View) it2.next());
        }
        CardStatus status =  vm.card.getStatus();
        // Both backgrounds are drawable resource ids taken from the status.
        binding.cardView.setBackgroundResource(status.getStatusDrawable());
        binding.footerLayout.setBackgroundResource(status.getStatusTitleDrawable());
        TextView textView = binding.titleText;
        Context context = viewHolder.itemView.getContext();
        int accentColor = status.getAccentColor();
        Handler handler = ViewExtensionsKt.mainHandler;
        // If the context is null the text color stays 0, which as an ARGB int is fully
        // transparent.
        int themeColor = 0;
        if (context != null) {
            themeColor = ResourcesCompat.getColor(context.getResources(), accentColor, context.getTheme());
        }
        textView.setTextColor(themeColor);
        // The icon tint uses the same accent color but resolves it through ContextCompat, without
        // the null-context fallback used above.
        binding.icon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(viewHolder.itemView.getContext(), status.getAccentColor())));
        boolean expanded = vm.expanded;
        LinearLayout summaryLayout = binding.summaryLayout;
        LinearLayout detailsLayout = binding.detailsLayout;
        // The pair is (shown, hidden): an expanded item shows details and hides the summary, and a
        // collapsed one does the reverse.
        Pair<LinearLayout, LinearLayout> toggledLayout = expanded ? new Pair<>(detailsLayout, summaryLayout) : new Pair<>(summaryLayout, detailsLayout);
        LinearLayout layoutShow = toggledLayout.getFirst();
        LinearLayout layoutHide = toggledLayout.getSecond();
        Intrinsics.checkNotNullExpressionValue(layoutShow, "visible");
        ViewExtensionsKt.show(layoutShow);
        Intrinsics.checkNotNullExpressionValue(layoutHide, "hidden");
        Intrinsics.checkNotNullParameter(layoutHide, "<this>");
        // 4 is View.INVISIBLE, so the hidden layout still takes its space in the row.
        layoutHide.setVisibility(4);
    }

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int layoutId = R.layout.view_card_item;
        int bindingLayoutId = RepaymentOptionsBinding.LAYOUT_ID;
		androidx.databinding.DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView attaches item views itself.
        RepaymentOptionsBinding this_apply = (RepaymentOptionsBinding) DataBindingUtil.inflate(from, layoutId, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(this_apply, "inflate(\n            Lay…, parent, false\n        )");
        return new CardViewHolder(this_apply, this.cardsViewModel, this.participant);
    }

}
