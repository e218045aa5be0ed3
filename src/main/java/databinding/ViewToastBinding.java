/*
 * Binds the toast content view, whose single text view is found once under the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_toast. */
public class ViewToastBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView toastText;

	public ViewToastBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.toastText = root.findViewById(R.id.toast_text);
	}

	/**
	 * Inflates with no parent and without attaching, so the view stands alone; with a null parent,
	 * LayoutInflater does not apply the root's layout_ attributes.
	 */
	public static ViewToastBinding inflate(LayoutInflater inflater) {
		return DataBindingUtil.inflate(inflater, R.layout.view_toast, null, false);
	}
}
