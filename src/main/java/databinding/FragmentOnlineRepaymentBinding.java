/*
 * Binds the online repayment layout: a warning area with its background and text, the
 * avoid-overpayment text, a RecyclerView and the submit button, each found by id on the inflated
 * root. It also holds an OnlineRepaymentViewModel that is set through setViewModel and read back
 * through getViewModel. The binding copies nothing from the model into the views.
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

/** Binding of R.layout.fragment_online_repayment. */
public class FragmentOnlineRepaymentBinding extends LayoutBinding {
	@NonNull
	public final android.widget.LinearLayout warningLayout;
	@NonNull
	public final android.widget.LinearLayout warningBackground;
	@NonNull
	public final android.widget.TextView warningText;
	@NonNull
	public final android.widget.TextView avoidOverpaymentText;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	@NonNull
	public final android.widget.Button submitButton;
	/**
	 * May be null; set through setViewModel, which only stores it.
	 */
	@Nullable
	public app.repayment.OnlineRepaymentViewModel mViewModel;

	public FragmentOnlineRepaymentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.warningLayout = root.findViewById(R.id.warning_layout);
		this.warningBackground = root.findViewById(R.id.warning_background);
		this.warningText = root.findViewById(R.id.warning_text);
		this.avoidOverpaymentText = root.findViewById(R.id.avoid_overpayment_text);
		this.recyclerView = root.findViewById(R.id.recycler_view);
		this.submitButton = root.findViewById(R.id.submit_button);
	}

	public static FragmentOnlineRepaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// With attachToParent true, the root is added to parent right away; with false, adding it
		// is left to the caller.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_online_repayment, parent, attachToParent);
	}

	public void setViewModel(@Nullable app.repayment.OnlineRepaymentViewModel viewModel) {
		mViewModel = viewModel;
	}

	@Nullable
	public app.repayment.OnlineRepaymentViewModel getViewModel() {
		return mViewModel;
	}
}
