package app.opportunities;

import databinding.ViewOpportunityItemBinding;
import app.notificationcenter.NotificationCenterViewModel;
import app.ui.messages.BaseViewHolder;
import app.ui.messages.ClickActionListener;

import com.zenrador.fismobile.model.opportunity.Opportunity;

import kotlin.jvm.internal.Intrinsics;

public final class OpportunityViewHolder extends BaseViewHolder {

    public static final int viewType = 0;
    public final ViewOpportunityItemBinding binding;
    public final NotificationCenterViewModel viewModel;

    public OpportunityViewHolder(
            ViewOpportunityItemBinding binding,
            NotificationCenterViewModel notificationCenterViewModel) {

        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(notificationCenterViewModel, "notificationCenterViewModel");
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
        this.binding = binding;
        this.viewModel = notificationCenterViewModel;

    }

    public final void bind(Opportunity opportunity, int cornerRadius) {

        Intrinsics.checkNotNullParameter(opportunity, "opportunity");

        binding.setOpportunity(opportunity);
        // The bindings are applied right away so a recycled card does not briefly show the
        // previous opportunity.
        binding.executePendingBindings();

        // Устанавливаем радиус закругления карточки
        binding.card.setRadius((float) cornerRadius);
        // Добавляем слушатель нажатия на карточку
        binding.card.setOnClickListener(new ClickActionListener(opportunity, this));

    }

}
