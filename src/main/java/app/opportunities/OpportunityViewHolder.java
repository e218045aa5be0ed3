/*
 * Holds one opportunity card. bind pushes the opportunity into the data binding, applies it at
 * once, sets the card radius and attaches a click listener for that opportunity. A static table
 * also maps each opportunity type to a 1-based event position, with 0 for any type outside it.
 */
package app.opportunities;

import databinding.ViewOpportunityItemBinding;
import app.notificationcenter.NotificationCenterViewModel;
import app.ui.messages.BaseViewHolder;
import app.ui.messages.ClickActionListener;

import com.zenrador.fismobile.model.opportunity.Opportunity;
import com.zenrador.fismobile.model.opportunity.OpportunityType;

import kotlin.jvm.internal.Intrinsics;

public final class OpportunityViewHolder extends BaseViewHolder {

    public static final int viewType = 0;
    public static final int CLINIT = 0;

    /** The types in the order the opportunity event names are listed; 0 for a type with none. */
    private static final OpportunityType[] EVENT_ORDER = {
            OpportunityType.LONG_TERM_SAVINGS, OpportunityType.PRESCRIPTION_SAVINGS,
            OpportunityType.SWITCH_TO_DIRECT_DEPOSIT, OpportunityType.MAX_OUT_CONTRIBUTIONS,
            OpportunityType.CHANGE_ELECTRONIC_DELIVERY, OpportunityType.ATTACH_INSURANCE_CARRIER,
            OpportunityType.ADD_MOBILE_PHONE, OpportunityType.SIGN_UP_FOR_ALERTS,
            OpportunityType.SIGN_UP_FOR_ELECTRONIC_TAX_FORMS, OpportunityType.ADD_EMAIL_ADDRESS,
            OpportunityType.GEOLOCATION, OpportunityType.ADD_RECEIPT_TO_CLAIM,
            OpportunityType.SET_UP_MEDICINE_CABINET, OpportunityType.PROVIDER_SEARCH,
            OpportunityType.SPEND_FSA_BALANCE
    };

    /** The 1-based position of the type's event name, 0 when it has none. */
    public static int eventCase(OpportunityType type) {
        // indexOf gives -1 for a type not in the table, so adding 1 yields 0. For example,
        // LONG_TERM_SAVINGS gives 1 and SPEND_FSA_BALANCE gives 15.
        return kotlin.collections.ArraysKt.indexOf(EVENT_ORDER, type) + 1;
    }
    public final ViewOpportunityItemBinding binding;
    public final NotificationCenterViewModel viewModel;

    public OpportunityViewHolder(
            ViewOpportunityItemBinding binding,
            NotificationCenterViewModel notificationCenterViewModel) {

        // The super call must come first in a Java constructor, so the view model null check
        // follows it.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(notificationCenterViewModel, "notificationCenterViewModel");
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
        this.binding = binding;
        this.viewModel = notificationCenterViewModel;

    }

    public final void bind(Opportunity opportunity, int cornerRadius) {

        Intrinsics.checkNotNullParameter(opportunity, "opportunity");

        binding.setOpportunity(opportunity);
        // Applies the new opportunity right away, so the card does not briefly show the recycled
        // row's previous item.
        binding.executePendingBindings();

        // Устанавливаем радиус закругления карточки
        binding.card.setRadius((float) cornerRadius);
        // Добавляем слушатель нажатия на карточку
        binding.card.setOnClickListener(new ClickActionListener(opportunity, this));

    }

}
