/*
 * Row holder for one dependent, rooted at the inflated binding's root, that keeps the binding for
 * DependentAdapter to fill.
 */
package app.activityowner;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewDependentItemBinding;

public final class DependentViewHolder extends RecyclerView.ViewHolder {
    public final ViewDependentItemBinding binding;

    public DependentViewHolder(ViewDependentItemBinding viewDependentItemBinding) {
        super(viewDependentItemBinding.getRoot());
        this.binding = viewDependentItemBinding;
    }
}
