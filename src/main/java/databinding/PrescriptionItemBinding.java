/*
 * Binds a prescription item by handing its prescription_view child to PrescriptionBinding, while
 * its own binding hooks do no work.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.PrescriptionBinding;
import com.bpc.fismobile.R;
import com.zenrador.fismobile.api.ApiPrescription;

/** Binding of R.layout.prescription_item. */
public class PrescriptionItemBinding extends PrescriptionBinding {
	public PrescriptionItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0
			, root.findViewById(R.id.prescription_view)
			);
		setRootTag(root);
	}

	@Override
	public void setPrescription(@Nullable ApiPrescription prescription) {
		mPrescription = prescription;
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
