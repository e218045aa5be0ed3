/*
 * Wraps one inflated search item binding as a list row, using the binding's root as the row's
 * view.
 */
package app.quanotix.search;

import androidx.recyclerview.widget.RecyclerView;

import databinding.SearchItemBinding;

public final class CareViewHolder extends RecyclerView.ViewHolder {

  public final SearchItemBinding binding;

  public CareViewHolder(SearchItemBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}
