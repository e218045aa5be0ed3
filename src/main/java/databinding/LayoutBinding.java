package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts bind no expressions: it tags the root views with the binding
 * and has nothing to observe or bind.
 */
public abstract class LayoutBinding extends ViewDataBinding {
	public LayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// The layout tag only told the mapper which binding to build; the root's tag is free for
		// the code, as with generated bindings.
		root.setTag(null);
		setRootTag(root);
	}

	/** For layouts whose binding is built from several root views; the first is the root. */
	public LayoutBinding(@Nullable DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots[0], 0);
		roots[0].setTag(null);
		setRootTag(roots);
	}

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
