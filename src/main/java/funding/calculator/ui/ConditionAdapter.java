/*
 * Shows a list of conditions as check box rows and keeps the set of chosen ones in the
 * FundingCalculatorEditConditionsViewModel. The constructor seeds that set from a second list.
 * onCreateViewHolder inflates a bound row that links back to this adapter. onBindViewHolder binds
 * one condition, attaches a CheckedChangeListener and ticks the box when the condition is in the
 * set.
 */
package funding.calculator.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import accountactivity.CheckedChangeListener;

import databinding.ViewConditionItemBinding;
import app.jalletec.FundingCalculatorEditConditionsViewModel;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.model.condition.Condition;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

public final class ConditionAdapter extends RecyclerView.Adapter<ConditionViewHolder> {
    public final List<Condition> conditions;
    public final FundingCalculatorEditConditionsViewModel viewModel;
    /** The view model under the name the check box listener reads it by. */
    public final FundingCalculatorEditConditionsViewModel model;
    
    public ConditionAdapter(final List<Condition> conditions, final List<Condition> list, final FundingCalculatorEditConditionsViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.conditions = conditions;
        this.viewModel = viewModel;
        this.model = viewModel;
        // Stored as a HashSet copy of the list, so duplicates collapse and membership uses
        // Condition's equals and hashCode.
        viewModel.selectedConditions.set(CollectionsKt.toHashSet(list));
    }
    
    @Override
    public void onBindViewHolder(final ConditionViewHolder conditionViewHolder, final int n) {
        Intrinsics.checkNotNullParameter(conditionViewHolder, "holder");
        final Condition condition = this.conditions.get(n);
        final FundingCalculatorEditConditionsViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(condition, "condition");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        conditionViewHolder.binding.setCondition(condition);
        conditionViewHolder.binding.setViewModel(viewModel);
        // Pushes the new condition and view model into the views now rather than on the next
        // frame, before the check state is set below.
        conditionViewHolder.binding.executePendingBindings();
        // The new listener replaces the one a recycled row carried before setChecked runs, so any
        // state change it causes is reported for this row's condition.
        conditionViewHolder.binding.conditionCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(conditionViewHolder, condition));
        final CheckBox checkBox = conditionViewHolder.binding.conditionCheckBox;
        final Set<Condition> selected = conditionViewHolder.adapter.viewModel.selectedConditions.get();
        // Read through the holder's adapter, which is this adapter; an unset selection leaves the
        // box unchecked.
        checkBox.setChecked(selected == null ? false : selected.contains(condition));
    }
    
    @Override
    public ConditionViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        final ViewConditionItemBinding binding = (ViewConditionItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_condition_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ConditionViewHolder(binding, this);
    }
    
    @Override
    public int getItemCount() {
        return conditions.size();
    }
}
