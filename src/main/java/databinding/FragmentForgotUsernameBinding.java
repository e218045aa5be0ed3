package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_forgot_username. */
public class FragmentForgotUsernameBinding extends LayoutBinding {
	@NonNull
	public final android.widget.EditText emailInput;
	@NonNull
	public final android.widget.Button submitButton;

	public FragmentForgotUsernameBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.emailInput = root.findViewById(R.id.email_input);
		this.submitButton = root.findViewById(R.id.submit_button);
	}
}
