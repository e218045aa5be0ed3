/*
 * Binds the employee sign-up screen to a CredentialsViewModel. The search and key inputs show the
 * values of the model's phoneNumber and securityAnswer, and the submit button is enabled by
 * canContinue. setViewModel stores the model and calls invalidateAll, and bindVariables does
 * nothing while the model is null.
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

/** Binding of R.layout.fragment_sign_up_employee. */
public class FragmentSignUpEmployeeBinding extends VariableBinding {
	@NonNull
	public final android.widget.EditText searchInput;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView employerList;
	@NonNull
	public final android.widget.Button submitButton;
	@NonNull
	public final android.widget.EditText searchKeyField;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView resultsList;
	@Nullable
	public signup.CredentialsViewModel mViewModel;

	public FragmentSignUpEmployeeBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.searchInput = root.findViewById(R.id.search_input);
		this.employerList = root.findViewById(R.id.employer_list);
		this.submitButton = root.findViewById(R.id.submit_button);
		this.searchKeyField = root.findViewById(R.id.search_key_field);
		// resultsList is the same RecyclerView object as employerList, not a second view; an
		// adapter set through either name is seen through both.
		this.resultsList = this.employerList;
	}

	public static FragmentSignUpEmployeeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_employee, parent, attachToParent);
	}

	public void setViewModel(@Nullable signup.CredentialsViewModel viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	@Nullable
	public signup.CredentialsViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * The search field holds the employer name the employee is searched under, the key field the
	 * employee id; the search can start once both are valid.
	 */
	@Override
	protected void bindVariables() {
		signup.CredentialsViewModel viewModel = mViewModel;
		if (viewModel == null) {
			return;
		}
		bindText(searchInput, viewModel.phoneNumber.value);
		bindText(searchKeyField, viewModel.securityAnswer.value);
		// Only the two inputs and this button take model data; employerList gets nothing from the
		// binding.
		submitButton.setEnabled(observe(viewModel.canContinue));
	}
}
