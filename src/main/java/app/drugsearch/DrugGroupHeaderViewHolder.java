/*
 * Wraps an inflated search-item binding for one RecyclerView row, using the binding's root view as
 * the row view.
 */
package app.drugsearch;

import androidx.recyclerview.widget.RecyclerView;

import databinding.SearchItemBinding;

public final class DrugGroupHeaderViewHolder extends RecyclerView.ViewHolder {
    public final SearchItemBinding binding;

    public DrugGroupHeaderViewHolder(SearchItemBinding receiptItemBinding) {
        super(receiptItemBinding.root);
        this.binding = receiptItemBinding;
    }
}
