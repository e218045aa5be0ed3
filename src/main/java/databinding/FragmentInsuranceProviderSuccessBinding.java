/*
 * Binds the insurance provider success layout and exposes its submit button. Callers create it
 * through inflate, which hands the layout to DataBindingUtil, and the constructor finds the button
 * by id on the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_insurance_provider_success. */
public class FragmentInsuranceProviderSuccessBinding extends LayoutBinding {
	@NonNull
	public final android.widget.Button submitButton;

	public FragmentInsuranceProviderSuccessBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.submitButton = root.findViewById(R.id.submit_button);
	}

	public static FragmentInsuranceProviderSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// With attachToParent true the inflated root is added to parent at once; with false,
		// parent only supplies layout parameters.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_insurance_provider_success, parent, attachToParent);
	}
}
