/*
 * Binds the attach-receipt confirmation layout, exposing only its dismiss button. No listener is
 * set here, so the caller decides what dismissing does.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_attach_receipt_confirmation. */
public class FragmentAttachReceiptConfirmationBinding extends LayoutBinding {
	@NonNull
	public final android.widget.Button fragmentDismissAction;

	public FragmentAttachReceiptConfirmationBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.fragmentDismissAction = root.findViewById(R.id.fragment_dismiss_action);
	}

	public static FragmentAttachReceiptConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_attach_receipt_confirmation, parent, attachToParent);
	}
}
