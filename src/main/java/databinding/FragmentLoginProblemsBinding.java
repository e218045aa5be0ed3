/*
 * Binds the login problems layout onto the shared image-and-text binding, passing the icon and
 * label views found on the root to the parent constructor. It holds no variables: setVariable
 * declines every id by returning false, field changes are never reported, and executing,
 * invalidating and checking pending bindings do nothing.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.ImageTextBinding;
import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_login_problems. */
public class FragmentLoginProblemsBinding extends ImageTextBinding {
	public FragmentLoginProblemsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0
			, root.findViewById(R.id.icon)
			, root.findViewById(R.id.label_text)
			);
		setRootTag(root);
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
