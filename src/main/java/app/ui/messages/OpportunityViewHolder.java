/*
 * Holds the data binding of an opportunity row and the notification center view model, both given
 * at construction.
 */
package app.ui.messages;

import app.notificationcenter.NotificationCenterViewModel;

import databinding.ViewNotificarionsOpportunityItemBinding;

/**
 * An opportunity row of the notification center.
 */
public final class OpportunityViewHolder extends BaseViewHolder {
    public final ViewNotificarionsOpportunityItemBinding binding;
    public final NotificationCenterViewModel viewModel;

    public OpportunityViewHolder(ViewNotificarionsOpportunityItemBinding binding, NotificationCenterViewModel viewModel) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
    }
}
