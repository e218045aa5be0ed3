package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/** Binding of R.layout.fragment_clear_biometric. */
public class FragmentClearBiometricBinding extends LayoutBinding {
	public FragmentClearBiometricBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}

	public static FragmentClearBiometricBinding bind(View view) {
		return DataBindingUtil.bind(view);
	}
}
