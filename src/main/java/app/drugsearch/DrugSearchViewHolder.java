/*
 * Wraps the data-bound drug search item so the adapter can set its item and click listener through
 * the binding.
 */
package app.drugsearch;

import androidx.recyclerview.widget.RecyclerView;

import databinding.DrugSearchItemBinding;

public final class DrugSearchViewHolder extends RecyclerView.ViewHolder {
    public final DrugSearchItemBinding binding;

    public DrugSearchViewHolder(DrugSearchItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
