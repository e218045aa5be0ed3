/*
 * Abstract base holding one value text view for a layout that takes no variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
	// views
	@NonNull
	public final android.widget.TextView mValueText;
	public static final int FLAG_NONE = 0;
	public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.TextView valueText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.mValueText = valueText;
	}

	/**
	 * Returns false for every variable id, meaning this layout uses none of them, so nothing is
	 * stored.
	 */
	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
		return false;
	}
}
