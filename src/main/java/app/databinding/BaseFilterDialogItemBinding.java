package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of FilterDialogItemBinding, the binding of R.layout.view_filter_dialog_text_item: a labeled
 * container root holding a text input. It has no variables.
 */
public abstract class BaseFilterDialogItemBinding extends ViewDataBinding {
	// views
	@NonNull
	public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView mContainerView;
	public BaseFilterDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.zenrador.fismobile.view.common.HorizontalLabeledContainerView containerView
		, android.widget.EditText filterDialogItemTextInput) {
		super(_bindingComponent, _root, _localFieldCount);
		this.mContainerView = containerView;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}
}
