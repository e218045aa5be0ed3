/*
 * Binds the filter list items dialog layout by passing its date, amount, history list and
 * empty-text views to the repayment history binding base. It declares no variables and writes
 * nothing to the views itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.databinding.RepaymentHistoryBinding;
import com.bpc.fismobile.R;

/** Binding of R.layout.view_filter_list_items_dialog. */
public class ViewFilterListItemsDialogBinding extends RepaymentHistoryBinding {
	public ViewFilterListItemsDialogBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0
			, root.findViewById(R.id.date_text)
			, root.findViewById(R.id.amount_text)
			, root.findViewById(R.id.history_list)
			, root.findViewById(R.id.empty_text)
			);
		// Tags the root with this binding so the framework can look the binding up from the view.
		setRootTag(root);
	}

	/**
	 * Inflates through DataBindingUtil so the framework builds this binding for the layout;
	 * attachToParent decides whether the new view is added to parent.
	 */
	public static ViewFilterListItemsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.view_filter_list_items_dialog, parent, attachToParent);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}

	/**
	 * With no variables there is nothing to copy into the views, so invalidation has nothing to
	 * mark and hasPendingBindings always returns false.
	 */
	@Override
	protected void executeBindings() {
	}

	@Override
	public void invalidateAll() {
	}

	@Override
	public boolean hasPendingBindings() {
		return false;
	}
}
