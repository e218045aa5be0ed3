package app.repayment.ui;

import app.databinding.AccountActivityItemBinding;

/**
 * Row holder for AccountActivityItem entries. Its binding exposes the checkbox and the balance
 * text.
 */
public final class ActivityItemViewHolder extends BaseRepaymentViewHolder {

    public final AccountActivityItemBinding binding;

    public ActivityItemViewHolder(AccountActivityItemBinding binding) {
        super(binding, null);
        this.binding = binding;
    }
}
