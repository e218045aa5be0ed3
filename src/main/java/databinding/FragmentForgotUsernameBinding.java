/*
 * Binds the forgot-username screen: the email input and submit button by id, and the footer of
 * sign-in links as its own LayoutSignInFooterBinding, so the footer's views are reached through
 * links.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_forgot_username. */
public class FragmentForgotUsernameBinding extends LayoutBinding {
	@NonNull
	public final android.widget.EditText emailInput;
	@NonNull
	public final android.widget.Button submitButton;
	@NonNull
	public final LayoutSignInFooterBinding links;

	public FragmentForgotUsernameBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.emailInput = root.findViewById(R.id.email_input);
		this.submitButton = root.findViewById(R.id.submit_button);
		// DataBindingUtil.bind builds the child binding from the root view of the included footer,
		// which carries the id links.
		this.links = DataBindingUtil.bind(root.findViewById(R.id.links));
	}

	public static FragmentForgotUsernameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_username, parent, attachToParent);
	}
}
