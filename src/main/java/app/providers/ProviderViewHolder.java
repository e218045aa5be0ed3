/*
 * Wraps a provider or pharmacy row binding. The root becomes itemView, and ProviderListAdapter
 * sets the provider through binding before executing it.
 */
package app.providers;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ProviderViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public ProviderViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.binding = viewDataBinding;
    }
}
