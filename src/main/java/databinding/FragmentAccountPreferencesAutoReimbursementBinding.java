/*
 * Binds the auto-reimbursement preferences screen, a radio group with two choices plus cancel and
 * save buttons, to the layout's views. No view model is held and no listeners are attached, so the
 * caller reads the checked choice and wires both buttons.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_account_preferences_auto_reimbursement. */
public class FragmentAccountPreferencesAutoReimbursementBinding extends LayoutBinding {
	@NonNull
	public final android.widget.RadioGroup radioGroup;
	@NonNull
	public final android.widget.RadioButton mySelfRadioButton;
	@NonNull
	public final android.widget.RadioButton providerRadioButton;
	@NonNull
	public final android.widget.Button cancelButton;
	@NonNull
	public final android.widget.Button saveButton;

	public FragmentAccountPreferencesAutoReimbursementBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.radioGroup = root.findViewById(R.id.radio_group);
		this.mySelfRadioButton = root.findViewById(R.id.my_self_radio_button);
		this.providerRadioButton = root.findViewById(R.id.provider_radio_button);
		this.cancelButton = root.findViewById(R.id.cancel_button);
		this.saveButton = root.findViewById(R.id.save_button);
	}

	/**
	 * DataBindingUtil inflates the layout and returns this binding for its root; with
	 * attachToParent true the root is also added to parent.
	 */
	public static FragmentAccountPreferencesAutoReimbursementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_preferences_auto_reimbursement, parent, attachToParent);
	}
}
