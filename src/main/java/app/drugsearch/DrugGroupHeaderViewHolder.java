package app.drugsearch;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ReceiptItemBinding;

/**
 * Keeps the receipt item binding so text can be set without view lookups.
 */
public final class DrugGroupHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ReceiptItemBinding binding;

    public DrugGroupHeaderViewHolder(ReceiptItemBinding receiptItemBinding) {
        super(receiptItemBinding.root);
        this.binding = receiptItemBinding;
    }
}
