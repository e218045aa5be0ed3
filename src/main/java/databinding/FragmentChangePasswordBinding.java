package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_change_password. */
public class FragmentChangePasswordBinding extends LayoutBinding {
	@NonNull
	public final android.widget.EditText passwordInput;
	@NonNull
	public final android.widget.TextView errorText;
	@NonNull
	public final android.widget.Button submitButton;
	@NonNull
	public final LayoutSignInFooterBinding links;

	public FragmentChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.passwordInput = root.findViewById(R.id.password_input);
		this.errorText = root.findViewById(R.id.error_text);
		this.submitButton = root.findViewById(R.id.submit_button);
		this.links = DataBindingUtil.bind(root.findViewById(R.id.links));
	}

	public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, parent, attachToParent);
	}
}
