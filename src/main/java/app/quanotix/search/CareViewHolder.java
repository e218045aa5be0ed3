package app.quanotix.search;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ReceiptItemBinding;

/**
 * Keeps the inflated binding so the adapter can reach the item views directly.
 */
public final class CareViewHolder extends RecyclerView.ViewHolder {

  public final ReceiptItemBinding binding;

  public CareViewHolder(ReceiptItemBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}
