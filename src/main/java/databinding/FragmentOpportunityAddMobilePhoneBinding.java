/*
 * Binds the add-mobile-phone screen to a phone view model. The constructor finds each view by id
 * once. setViewModel stores the model and marks every binding stale, after which bindVariables
 * runs. When a model is present, bindVariables ties the number input's text to the model's phone
 * number through bindText; with no model nothing is bound.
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

/** Binding of R.layout.fragment_opportunity_add_mobile_phone. */
public class FragmentOpportunityAddMobilePhoneBinding extends VariableBinding {
	@NonNull
	public final com.zenrador.fismobile.view.TitledLinearLayout titleView;
	@NonNull
	public final android.widget.TextView bodyText;
	@NonNull
	public final android.widget.EditText phoneNumberInput;
	@NonNull
	public final android.widget.TextView helperText;
	@NonNull
	public final android.widget.TextView footerText;
	@NonNull
	public final android.widget.Button submitButton;
	@NonNull
	public final com.zenrador.fismobile.view.OnboardingSkipButtonView skipButton;
	@Nullable
	public app.viewmodel.opportunity.MobilePhoneViewModel mViewModel;

	public FragmentOpportunityAddMobilePhoneBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.titleView = root.findViewById(R.id.title_view);
		this.bodyText = root.findViewById(R.id.body_text);
		this.phoneNumberInput = root.findViewById(R.id.phone_number_input);
		this.helperText = root.findViewById(R.id.helper_text);
		this.footerText = root.findViewById(R.id.footer_text);
		this.submitButton = root.findViewById(R.id.submit_button);
		this.skipButton = root.findViewById(R.id.skip_button);
	}

	/**
	 * Inflates the layout through DataBindingUtil, which builds this binding for the new view
	 * tree. With attachToParent false, the root is only sized against parent, not added to it.
	 */
	public static FragmentOpportunityAddMobilePhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_opportunity_add_mobile_phone, parent, attachToParent);
	}

	public void setViewModel(@Nullable app.viewmodel.opportunity.MobilePhoneViewModel viewModel) {
		mViewModel = viewModel;
		// Marks every binding stale so bindVariables runs again with the new model.
		invalidateAll();
	}

	@Nullable
	public app.viewmodel.opportunity.MobilePhoneViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected void bindVariables() {
		app.viewmodel.opportunity.MobilePhoneViewModel viewModel = mViewModel;
		// A null model leaves the input as it is rather than clearing it.
		if (viewModel == null) {
			return;
		}
		bindText(phoneNumberInput, viewModel.getPhoneNumber());
	}
}
