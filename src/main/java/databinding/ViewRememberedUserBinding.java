/*
 * Binds a remembered-user row: the constructor finds the user name text and the check icon under
 * the root once. Callers can get an instance through inflate, which hands the layout to
 * DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_remembered_user. */
public class ViewRememberedUserBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView usernameText;
	@NonNull
	public final android.widget.ImageView checkIcon;

	public ViewRememberedUserBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.usernameText = root.findViewById(R.id.username_text);
		this.checkIcon = root.findViewById(R.id.check_icon);
	}

	/**
	 * With attachToParent true the new row is added to parent at once; with false the parent only
	 * supplies layout params.
	 */
	public static ViewRememberedUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.view_remembered_user, parent, attachToParent);
	}
}
