/*
 * Common parent for repayment list holders: it passes the binding's root view to
 * RecyclerView.ViewHolder, so subclasses only keep their typed binding. The second argument is
 * ignored, and callers pass null.
 */
package app.repayment.ui;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseRepaymentViewHolder extends RecyclerView.ViewHolder {
    public BaseRepaymentViewHolder(ViewBinding binding, DefaultConstructorMarker defaultConstructorMarker) {
        super(binding.getRoot());
    }
}
