/*
 * Binds the biometrics confirmation layout, which has cancel and confirm buttons. No listeners are
 * set here, so the caller wires both.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_biometrics_confirmation. */
public class FragmentBiometricsConfirmationBinding extends LayoutBinding {
	@NonNull
	public final android.widget.Button cancelButton;
	@NonNull
	public final android.widget.Button confirmButton;

	public FragmentBiometricsConfirmationBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.cancelButton = root.findViewById(R.id.cancel_button);
		this.confirmButton = root.findViewById(R.id.confirm_button);
	}

	/**
	 * DataBindingUtil inflates the layout and returns this binding; with attachToParent true the
	 * root joins parent.
	 */
	public static FragmentBiometricsConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_biometrics_confirmation, parent, attachToParent);
	}
}
