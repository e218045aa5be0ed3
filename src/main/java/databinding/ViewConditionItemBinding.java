/*
 * Shows a condition's display name as the text of a checkbox. The condition and a funding
 * calculator view model are stored as binding variables, and each setter calls invalidateAll so
 * that bindVariables runs again with the new values.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_condition_item. */
public class ViewConditionItemBinding extends VariableBinding {
	@NonNull
	public final android.widget.CheckBox conditionCheckBox;
	@Nullable
	public com.zenrador.fismobile.model.condition.Condition mCondition;
	@Nullable
	public app.jalletec.FundingCalculatorEditConditionsViewModel mViewModel;

	public ViewConditionItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.conditionCheckBox = root.findViewById(R.id.condition_check_box);
	}

	public void setCondition(@Nullable com.zenrador.fismobile.model.condition.Condition condition) {
		mCondition = condition;
		invalidateAll();
	}

	@Nullable
	public com.zenrador.fismobile.model.condition.Condition getCondition() {
		return mCondition;
	}

	public void setViewModel(@Nullable app.jalletec.FundingCalculatorEditConditionsViewModel viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	@Nullable
	public app.jalletec.FundingCalculatorEditConditionsViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected void bindVariables() {
		com.zenrador.fismobile.model.condition.Condition condition = mCondition;
		// A null condition returns early, so the checkbox keeps its previously bound text.
		if (condition == null) {
			return;
		}
		conditionCheckBox.setText(condition.getDisplayName());
	}
}
