/*
 * View holder that keeps the search item binding, so the adapter can set row text without looking
 * views up.
 */
package app.opportunities;

import androidx.recyclerview.widget.RecyclerView;

import databinding.SearchItemBinding;

public final class InsuranceProviderViewHolder extends RecyclerView.ViewHolder {

    public final SearchItemBinding binding;

    public InsuranceProviderViewHolder(SearchItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
