/*
 * Reuses ImageTextRowBinding for a message row, handing its constructor the icon, title, subtitle
 * and trailing icon found by id, with the root cast to LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.ImageTextRowBinding;
import com.bpc.fismobile.R;

/** Binding of R.layout.simple_message_item. */
public class SimpleMessageItemBinding extends ImageTextRowBinding {
	public SimpleMessageItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0
			, root.findViewById(R.id.icon)
			, root.findViewById(R.id.title)
			, root.findViewById(R.id.subtitle)
			, root.findViewById(R.id.trailing_icon)
			, (LinearLayout) root
			);
		// The root is tagged after the super call, once every view reference has been handed over.
		setRootTag(root);
	}

	/**
	 * The overrides make this row static: it accepts no variable, never reports pending bindings
	 * and binds nothing, so its views keep whatever callers set directly.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}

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
