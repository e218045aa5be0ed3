/*
 * RecyclerView holder for an account activity item binding, built on the binding's mRoot field and
 * extending RecyclerView.ViewHolder directly.
 */
package app.repayment.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewAccountActivityItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ViewAccountActivityItemBinding binding;

    public BindingViewHolder(ViewAccountActivityItemBinding binding) {
        super(binding.mRoot);
        this.binding = binding;
    }
}
