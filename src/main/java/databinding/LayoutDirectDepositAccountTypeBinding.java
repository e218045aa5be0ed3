/*
 * Holds the radio selector view of the direct deposit account type layout, found by id in the
 * first root view.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.layout_direct_deposit_account_type. */
public class LayoutDirectDepositAccountTypeBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.LabeledRadioButtonView accountTypeSelector;
	@NonNull
	public final com.zenrador.fismobile.view.LabeledRadioButtonView accountTypeRadio;

	public LayoutDirectDepositAccountTypeBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
		View root = roots[0];
		this.accountTypeSelector = root.findViewById(R.id.account_type_selector);
		// Both fields point at one view object, so a change made through either name shows through
		// the other.
		this.accountTypeRadio = this.accountTypeSelector;
	}
}
