/*
 * Connects the account-validation form to its view model in a loop. Edits to the three inputs are
 * parsed and written into the view model's validators. The binding is then invalidated, and
 * bindVariables works out the submit button state again. A click passes the view model to
 * validateAccount. Edits made while no view model is set are dropped, so setViewModel should come
 * before the user types.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/**
 * Binding of R.layout.fragment_account_validation: the amounts and routing number typed go into the
 * view model's fields; the button, enabled while all three are numbers, sends them.
 */
public class FragmentAccountValidationBinding extends VariableBinding {
	@NonNull
	public final android.widget.EditText amountAccountOne;
	@NonNull
	public final android.widget.EditText amountAccountTwo;
	@NonNull
	public final android.widget.EditText routingNumber;
	@NonNull
	public final android.widget.Button submitButton;
	/**
	 * Read by the text watchers, field and the click listener; each of them checks it for null
	 * first, because it can be set or cleared at any time.
	 */
	@Nullable
	public app.profile.viewmodel.HsaContributionViewModel mViewModel;

	public FragmentAccountValidationBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.amountAccountOne = root.findViewById(R.id.amount_account_one);
		this.amountAccountTwo = root.findViewById(R.id.amount_account_two);
		this.routingNumber = root.findViewById(R.id.routing_number);
		this.submitButton = root.findViewById(R.id.submit_button);
		listen(amountAccountOne, 0);
		listen(amountAccountTwo, 1);
		listen(routingNumber, 2);
		// A click with no view model does nothing, so the button is inert until setViewModel is
		// called.
		submitButton.setOnClickListener(v -> {
			if (mViewModel != null) {
				app.profile.viewmodel.ValidateExternalBankAccountKt.validateAccount(mViewModel);
			}
		});
	}

	/** The view model's field for the input. */
	private app.ui.FieldValidationState<Double> field(int which) {
		// The indexes match those passed to listen: 0 is the first amount, 1 the second, and any
		// other value is the routing number. Callers must have checked that mViewModel is not
		// null.
		app.profile.viewmodel.HsaContributionViewModel.ContributionValidators validators = mViewModel.validators;
		return which == 0 ? validators.getAmountAccountOne() : which == 1 ? validators.getAmountAccountTwo() : validators.getRoutingNumber();
	}

	private void listen(android.widget.EditText input, int which) {
		input.addTextChangedListener(new android.text.TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(android.text.Editable editable) {
				// Edits are ignored without a view model, since field would dereference it.
				if (mViewModel != null) {
					Double value;
					try {
						// Text that is not a number clears the field's value instead of keeping
						// the last good one. For example "12.5" stores 12.5, while "" or "12."
						// followed by a letter throws and stores null.
						value = Double.valueOf(editable.toString());
					} catch (NumberFormatException e) {
						value = null;
					}
					// After the value changes, the binding is invalidated so the button's enabled
					// state is worked out again from all three fields.
					field(which).value.set(value);
					invalidateAll();
				}
			}
		});
	}

	@Override
	protected void bindVariables() {
		// The null check comes first and short-circuits, because field dereferences the view
		// model. For example, amounts 1.0 and 2.0 with an empty routing number give null for field
		// 2, so the button stays disabled.
		submitButton.setEnabled(mViewModel != null && field(0).getValue() != null && field(1).getValue() != null
			&& field(2).getValue() != null);
	}

	public static FragmentAccountValidationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_validation, parent, attachToParent);
	}

	/**
	 * Invalidating makes the button state follow the new view model at once, including disabling
	 * it when the view model is null.
	 */
	public void setViewModel(@Nullable app.profile.viewmodel.HsaContributionViewModel viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	@Nullable
	public app.profile.viewmodel.HsaContributionViewModel getViewModel() {
		return mViewModel;
	}
}
