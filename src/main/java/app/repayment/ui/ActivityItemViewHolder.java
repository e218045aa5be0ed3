/*
 * Row holder for a single account activity item; it keeps the typed binding so the adapter can
 * reach the checkbox and balance text.
 */
package app.repayment.ui;

import databinding.AdapterRepaymentAccountActivityBinding;

public final class ActivityItemViewHolder extends BaseRepaymentViewHolder {

    public final AdapterRepaymentAccountActivityBinding binding;

    public ActivityItemViewHolder(AdapterRepaymentAccountActivityBinding binding) {
        super(binding, null);
        this.binding = binding;
    }
}
