package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of CardItemDetailsRowBinding, the binding of R.layout.view_card_details_row: a label and a
 * value. It has no variables; the last constructor argument is not read.
 */
public abstract class BaseCardItemDetailsRowBinding extends ViewDataBinding {
	public BaseCardItemDetailsRowBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.TextView cardItemDetailsRowLabel
		, android.widget.TextView cardItemDetailsRowValue
		, int flags) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}
}
