/*
 * Keeps the median cost row's binding. Its root becomes itemView, and MedianCostAdapter reaches
 * costLabel and medianChart through binding.
 */
package app.providers;

import androidx.recyclerview.widget.RecyclerView;

import databinding.MedianCostChartItemBinding;

public final class MedianCostViewHolder extends RecyclerView.ViewHolder {
    public final MedianCostChartItemBinding binding;

    public MedianCostViewHolder(MedianCostChartItemBinding medianCostChartItemBinding) {
        super(medianCostChartItemBinding.getRoot());
        this.binding = medianCostChartItemBinding;
    }
}
