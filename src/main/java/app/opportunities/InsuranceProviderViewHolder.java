package app.opportunities;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ReceiptItemBinding;

/**
 * This holder keeps the binding so the adapter can set row text directly.
 */
public final class InsuranceProviderViewHolder extends RecyclerView.ViewHolder {

    public final ReceiptItemBinding binding;

    public InsuranceProviderViewHolder(ReceiptItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
