/*
 * Holds the biometric switch and its container for the clear-biometric layout. It is obtained with
 * bind on an already inflated view rather than by inflating.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_clear_biometric. */
public class FragmentClearBiometricBinding extends LayoutBinding {
	@NonNull
	public final android.widget.LinearLayout useBiometricContainer;
	@NonNull
	public final androidx.appcompat.widget.SwitchCompat useBiometric;

	public FragmentClearBiometricBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.useBiometricContainer = root.findViewById(R.id.use_biometric_container);
		this.useBiometric = root.findViewById(R.id.use_biometric);
	}

	/**
	 * DataBindingUtil.bind returns the binding for the given view's layout, cast here by generic
	 * inference to this type.
	 */
	public static FragmentClearBiometricBinding bind(View view) {
		return DataBindingUtil.bind(view);
	}
}
