/*
 * Row holder rooted at the binding's root view that keeps the binding, so adapters can reach the
 * row's child views through it.
 */
package accountactivity;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewAccountActivityItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewAccountActivityItemBinding binding;

    public BindingViewHolder(ViewAccountActivityItemBinding activityItemBinding) {
        super(activityItemBinding.getRoot());
        this.binding = activityItemBinding;
    }
}
