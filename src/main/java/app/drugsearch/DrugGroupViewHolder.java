/*
 * Keeps the search-item binding of a drug group row so the adapter can set its title and click
 * listener without looking up views.
 */
package app.drugsearch;

import androidx.recyclerview.widget.RecyclerView;

import databinding.SearchItemBinding;

public final class DrugGroupViewHolder extends RecyclerView.ViewHolder {
    public final SearchItemBinding binding;

    public DrugGroupViewHolder(SearchItemBinding receiptItemBinding) {
        super(receiptItemBinding.root);
        this.binding = receiptItemBinding;
    }
}
