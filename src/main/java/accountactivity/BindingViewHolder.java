package accountactivity;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityItemBinding;

/**
 * Row holder that keeps the inflated item binding; the binding's root becomes the item view.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ActivityItemBinding binding;

    public BindingViewHolder(ActivityItemBinding activityItemBinding) {
        super(activityItemBinding.getRoot());
        this.binding = activityItemBinding;
    }
}
