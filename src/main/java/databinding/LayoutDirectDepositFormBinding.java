/*
 * Looks up the five text inputs of the direct deposit form in the first root view. It then exposes
 * each input under two or three field names.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.layout_direct_deposit_form. */
public class LayoutDirectDepositFormBinding extends LayoutBinding {
	@NonNull
	public final android.widget.EditText holderNameInput;
	@NonNull
	public final android.widget.EditText bankNameInput;
	@NonNull
	public final android.widget.EditText accountNumberInput;
	@NonNull
	public final android.widget.EditText accountNumberConfirmationInput;
	@NonNull
	public final android.widget.EditText routingNumberInput;
	@NonNull
	public final android.widget.EditText routingNumberConfirmationInput;
	@NonNull
	public final android.widget.EditText holderNameField;
	@NonNull
	public final android.widget.EditText accountNumberField;
	@NonNull
	public final android.widget.EditText accountNumberConfirmField;
	@NonNull
	public final android.widget.EditText routingNumberField;
	@NonNull
	public final android.widget.EditText routingNumberConfirmField;

	public LayoutDirectDepositFormBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
		// Only roots[0] is searched, so an empty array makes this line throw
		// ArrayIndexOutOfBoundsException before any field is set.
		View root = roots[0];
		// The five lookups must come before the alias assignments below. Each alias reads a final
		// field assigned here, and reading a final field through this before it is assigned does
		// not compile.
		this.holderNameInput = root.findViewById(R.id.holder_name_input);
		this.accountNumberInput = root.findViewById(R.id.account_number_input);
		this.accountNumberConfirmationInput = root.findViewById(R.id.account_number_confirmation_input);
		this.routingNumberInput = root.findViewById(R.id.routing_number_input);
		this.routingNumberConfirmationInput = root.findViewById(R.id.routing_number_confirmation_input);
		// One field holds the bank name, which the code calls the holder name too.
		this.bankNameInput = this.holderNameInput;
		// Each *Field name refers to the same EditText object as the matching *Input field. Text
		// or listeners set through one name are therefore seen through the other.
		this.holderNameField = this.holderNameInput;
		this.accountNumberField = this.accountNumberInput;
		this.accountNumberConfirmField = this.accountNumberConfirmationInput;
		this.routingNumberField = this.routingNumberInput;
		this.routingNumberConfirmField = this.routingNumberConfirmationInput;
	}
}
