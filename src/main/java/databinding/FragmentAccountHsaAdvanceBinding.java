package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_account_hsa_advance. */
public class FragmentAccountHsaAdvanceBinding extends LayoutBinding {
	@NonNull
	public final androidx.core.widget.NestedScrollView scrollView;
	@Nullable
	public app.accounts.viewmodel.HsaAdvanceViewModel mViewModel;

	public FragmentAccountHsaAdvanceBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.scrollView = root.findViewById(R.id.scroll_view);
	}

	public static FragmentAccountHsaAdvanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_hsa_advance, parent, attachToParent);
	}

	public void setViewModel(@Nullable app.accounts.viewmodel.HsaAdvanceViewModel viewModel) {
		mViewModel = viewModel;
	}

	@Nullable
	public app.accounts.viewmodel.HsaAdvanceViewModel getViewModel() {
		return mViewModel;
	}
}
