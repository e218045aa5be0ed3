/*
 * Shows a dependent's full name in a single text view. setDependent stores the value and calls
 * invalidateAll so that bindVariables rewrites the name.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_dependent_item. */
public class ViewDependentItemBinding extends VariableBinding {
	@NonNull
	public final android.widget.TextView nameText;
	@Nullable
	public com.zenrador.fismobile.model.profile.Dependent mDependent;

	public ViewDependentItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.nameText = root.findViewById(R.id.name_text);
	}

	public void setDependent(@Nullable com.zenrador.fismobile.model.profile.Dependent dependent) {
		mDependent = dependent;
		invalidateAll();
	}

	@Nullable
	public com.zenrador.fismobile.model.profile.Dependent getDependent() {
		return mDependent;
	}

	@Override
	protected void bindVariables() {
		com.zenrador.fismobile.model.profile.Dependent dependent = mDependent;
		// A null dependent returns early, so the name text keeps whatever was bound before, such
		// as the name from a recycled row.
		if (dependent == null) {
			return;
		}
		setText(nameText, dependent.getFullName());
	}
}
