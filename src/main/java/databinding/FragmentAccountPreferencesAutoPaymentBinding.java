/*
 * Holds the auto-payment preference screen's radio group with its opt-in and opt-out buttons, plus
 * cancel and save buttons, all found by id. No choice or listener is set here, so callers read and
 * write the selection and handle both buttons. inflate goes through DataBindingUtil with the
 * caller's parent and attach flag.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_account_preferences_auto_payment. */
public class FragmentAccountPreferencesAutoPaymentBinding extends LayoutBinding {
	@NonNull
	public final android.widget.RadioGroup radioGroup;
	@NonNull
	public final android.widget.RadioButton optInRadioButton;
	@NonNull
	public final android.widget.RadioButton optOutRadioButton;
	@NonNull
	public final android.widget.Button cancelButton;
	@NonNull
	public final android.widget.Button saveButton;

	public FragmentAccountPreferencesAutoPaymentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		// The radio buttons are looked up separately from the group, so the selection can be read
		// from the group's checked id or from either button.
		this.radioGroup = root.findViewById(R.id.radio_group);
		this.optInRadioButton = root.findViewById(R.id.opt_in_radio_button);
		this.optOutRadioButton = root.findViewById(R.id.opt_out_radio_button);
		this.cancelButton = root.findViewById(R.id.cancel_button);
		this.saveButton = root.findViewById(R.id.save_button);
	}

	public static FragmentAccountPreferencesAutoPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_preferences_auto_payment, parent, attachToParent);
	}
}
