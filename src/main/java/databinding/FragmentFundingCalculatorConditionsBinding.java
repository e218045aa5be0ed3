/*
 * Binds the funding-calculator conditions screen to a FundingCalculatorEditConditionsViewModel.
 * The views are found by id, and setViewModel wires the save button and invalidates. bindVariables
 * later writes the member line and the save button's enabled state from the model.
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

/** Binding of R.layout.fragment_funding_calculator_conditions. */
public class FragmentFundingCalculatorConditionsBinding extends VariableBinding {
	@NonNull
	public final com.zenrador.fismobile.view.TitledLinearLayout titleView;
	@NonNull
	public final android.widget.TextView memberText;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView conditionsList;
	@NonNull
	public final android.widget.Button saveButton;
	@NonNull
	public final com.zenrador.fismobile.view.OnboardingSkipButtonView skipButton;
	/**
	 * Assigning this field directly skips the click listener and the invalidateAll that
	 * setViewModel makes.
	 */
	@Nullable
	public app.jalletec.FundingCalculatorEditConditionsViewModel mViewModel;

	public FragmentFundingCalculatorConditionsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.titleView = root.findViewById(R.id.title_view);
		this.memberText = root.findViewById(R.id.member_text);
		this.conditionsList = root.findViewById(R.id.conditions_list);
		this.saveButton = root.findViewById(R.id.save_button);
		this.skipButton = root.findViewById(R.id.skip_button);
	}

	public static FragmentFundingCalculatorConditionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_funding_calculator_conditions, parent, attachToParent);
	}

	/**
	 * A null model clears the save listener; otherwise the lambda calls submit on the model given
	 * here, even if the field is later assigned directly.
	 */
	public void setViewModel(@Nullable app.jalletec.FundingCalculatorEditConditionsViewModel viewModel) {
		mViewModel = viewModel;
		// The layout's save button submits the conditions checked.
		saveButton.setOnClickListener(viewModel == null ? null : v -> viewModel.submit());
		invalidateAll();
	}

	@Nullable
	public app.jalletec.FundingCalculatorEditConditionsViewModel getViewModel() {
		return mViewModel;
	}

	/** Whose conditions these are, and save offered only while it may be done. */
	@Override
	protected void bindVariables() {
		// With no model nothing is written, so the member text and the button state stay as last
		// bound.
		if (mViewModel == null) {
			return;
		}
		// The member name fills the format argument of the funding_calculator_conditions_member
		// string.
		setText(memberText, getRoot().getResources().getString(R.string.funding_calculator_conditions_member, mViewModel.getMemberName()));
		saveButton.setEnabled(observe(mViewModel.getCanSubmit()));
	}
}
