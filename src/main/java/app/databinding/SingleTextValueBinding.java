/*
 * Abstract base holding one label text view for a layout that takes no variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextValueBinding extends ViewDataBinding {
	// views
	@NonNull
	public final android.widget.TextView mLabelText;
	public static final int FLAG_NONE = 0;
	public SingleTextValueBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.TextView labelText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.mLabelText = labelText;
	}

	/**
	 * Returns false for any id, so setting a variable never stores it or schedules a rebind.
	 */
	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
		return false;
	}
}
