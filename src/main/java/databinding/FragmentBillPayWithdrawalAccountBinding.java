package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_bill_pay_withdrawal_account. */
public class FragmentBillPayWithdrawalAccountBinding extends LayoutBinding {
	@NonNull
	public final android.widget.Button editButton;
	@Nullable
	public app.profile.viewmodel.ProfileViewModel mViewModel;

	public FragmentBillPayWithdrawalAccountBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.editButton = root.findViewById(R.id.edit_button);
	}

	public void setViewModel(@Nullable app.profile.viewmodel.ProfileViewModel viewModel) {
		mViewModel = viewModel;
	}

	@Nullable
	public app.profile.viewmodel.ProfileViewModel getViewModel() {
		return mViewModel;
	}
}
