/*
 * Binds the opportunity add-email layout to an EmailViewModel. setViewModel stores the model and
 * calls invalidateAll so that bindVariables runs, which ties the email input to the model's email
 * address through the base class's bindText. The title, error text, submit and skip views are only
 * exposed; nothing here fills the error text or sets button listeners.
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

/** Binding of R.layout.fragment_opportunity_add_email_address. */
public class FragmentOpportunityAddEmailAddressBinding extends VariableBinding {
	@NonNull
	public final com.zenrador.fismobile.view.TitledLinearLayout titleView;
	@NonNull
	public final android.widget.TextView errorView;
	@NonNull
	public final android.widget.EditText emailInput;
	@NonNull
	public final android.widget.Button submitButton;
	@NonNull
	public final com.zenrador.fismobile.view.OnboardingSkipButtonView skipButton;
	/**
	 * Null until setViewModel is called; bindVariables copies it into a local before use.
	 */
	@Nullable
	public app.viewmodel.opportunity.EmailViewModel mViewModel;

	public FragmentOpportunityAddEmailAddressBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.titleView = root.findViewById(R.id.title_view);
		this.errorView = root.findViewById(R.id.error_view);
		this.emailInput = root.findViewById(R.id.email_input);
		this.submitButton = root.findViewById(R.id.submit_button);
		this.skipButton = root.findViewById(R.id.skip_button);
	}

	public static FragmentOpportunityAddEmailAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_opportunity_add_email_address, parent, attachToParent);
	}

	public void setViewModel(@Nullable app.viewmodel.opportunity.EmailViewModel viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	@Nullable
	public app.viewmodel.opportunity.EmailViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected void bindVariables() {
		app.viewmodel.opportunity.EmailViewModel viewModel = mViewModel;
		// With no model the input isn't bound and keeps its current text.
		if (viewModel == null) {
			return;
		}
		bindText(emailInput, viewModel.getEmailAddress());
	}
}
