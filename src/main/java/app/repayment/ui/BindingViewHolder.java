package app.repayment.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityItemBinding;

/**
 * The binding's root view mRoot becomes the RecyclerView item view.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ActivityItemBinding binding;

    public BindingViewHolder(ActivityItemBinding binding) {
        super(binding.mRoot);
        this.binding = binding;
    }
}
