/*
 * Holds one inflated condition row binding together with the adapter that created it.
 */
package funding.calculator.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewConditionItemBinding;

public final class ConditionViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_VIEW_TYPE = 0;
    /**
     * Lets code that holds only the holder, such as onBindViewHolder, reach the adapter's view
     * model.
     */
    public final ConditionAdapter adapter;
    public final ViewConditionItemBinding binding;
    
    public ConditionViewHolder(final ViewConditionItemBinding binding, final ConditionAdapter adapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.adapter = adapter;
    }
}
