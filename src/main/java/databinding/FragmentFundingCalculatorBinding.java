package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.databinding.FundingCalculatorBinding2;
import app.jalletec.FundingCalculatorViewModel;
import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_funding_calculator. */
public class FragmentFundingCalculatorBinding extends FundingCalculatorBinding2 {
	public FragmentFundingCalculatorBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0
			, root.findViewById(R.id.title_text)
			, root.findViewById(R.id.calculator)
			, root.findViewById(R.id.card_view)
			, root.findViewById(R.id.first_container)
			, root.findViewById(R.id.second_container)
			, root.findViewById(R.id.footer_text)
			);
		setRootTag(root);
	}

	public static FragmentFundingCalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_funding_calculator, parent, attachToParent);
	}

	@Override
	public void setViewModel(@Nullable FundingCalculatorViewModel viewModel) {
		mViewModel = viewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}

	@Override
	protected void executeBindings() {
	}

	@Override
	public void invalidateAll() {
	}

	@Override
	public boolean hasPendingBindings() {
		return false;
	}
}
