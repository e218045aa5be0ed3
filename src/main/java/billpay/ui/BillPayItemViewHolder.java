/*
 * Wraps an inflated bill pay row binding, giving its root view to RecyclerView and keeping the
 * binding for the adapter to bind payments.
 */
package billpay.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BillPayItemBinding;

public final class BillPayItemViewHolder extends RecyclerView.ViewHolder {
    public final BillPayItemBinding binding;

    public BillPayItemViewHolder(BillPayItemBinding billPayItemBinding) {
        super(billPayItemBinding.getRoot());
        this.binding = billPayItemBinding;
    }
}
