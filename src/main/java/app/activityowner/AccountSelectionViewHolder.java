/*
 * Row holder for one selectable account that keeps the item binding and the callback
 * CheckedChangeListener posts after a checkbox toggle; the callback must not be null, while the
 * binding is not checked.
 */
package app.activityowner;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewAddDependentAccountItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSelectionViewHolder extends RecyclerView.ViewHolder {
    public static final int CLINIT = 0;

    public final ViewAddDependentAccountItemBinding binding;
    public final Function0<Unit> selectionChangedListener;

    public AccountSelectionViewHolder(ViewAddDependentAccountItemBinding viewAddDependentAccountItemBinding, Function0<Unit> function0) {
        super(viewAddDependentAccountItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(function0, "selectionChangedListener");
        this.binding = viewAddDependentAccountItemBinding;
        this.selectionChangedListener = function0;
    }
}
