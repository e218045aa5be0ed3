package app.drugsearch;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ReceiptItemBinding;

/**
 * Keeps the receipt item binding used for each drug group row.
 */
public final class DrugGroupViewHolder extends RecyclerView.ViewHolder {
    public final ReceiptItemBinding binding;

    public DrugGroupViewHolder(ReceiptItemBinding receiptItemBinding) {
        super(receiptItemBinding.root);
        this.binding = receiptItemBinding;
    }
}
