package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_account_validation. */
public class FragmentAccountValidationBinding extends LayoutBinding {
	@NonNull
	public final android.widget.EditText amountAccountOne;
	@NonNull
	public final android.widget.EditText amountAccountTwo;
	@NonNull
	public final android.widget.EditText routingNumber;
	@Nullable
	public app.profile.viewmodel.HsaContributionViewModel mViewModel;

	public FragmentAccountValidationBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.amountAccountOne = root.findViewById(R.id.amount_account_one);
		this.amountAccountTwo = root.findViewById(R.id.amount_account_two);
		this.routingNumber = root.findViewById(R.id.routing_number);
	}

	public static FragmentAccountValidationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_validation, parent, attachToParent);
	}

	public void setViewModel(@Nullable app.profile.viewmodel.HsaContributionViewModel viewModel) {
		mViewModel = viewModel;
	}

	@Nullable
	public app.profile.viewmodel.HsaContributionViewModel getViewModel() {
		return mViewModel;
	}
}
