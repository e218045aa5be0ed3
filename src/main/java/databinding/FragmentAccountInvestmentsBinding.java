/*
 * Holds the account investments screen's scroll view, balances and portfolio containers, and
 * portal button, all found by id. It binds no data, so callers fill the containers and handle the
 * button. inflate goes through DataBindingUtil with the caller's parent and attach flag. Its
 * sw600dp counterpart keeps none of these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_account_investments. */
public class FragmentAccountInvestmentsBinding extends LayoutBinding {
	@NonNull
	public final androidx.core.widget.NestedScrollView scrollView;
	@NonNull
	public final android.widget.LinearLayout balances;
	@NonNull
	public final android.widget.LinearLayout portfolio;
	@NonNull
	public final android.widget.Button portalButton;

	public FragmentAccountInvestmentsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.scrollView = root.findViewById(R.id.scroll_view);
		this.balances = root.findViewById(R.id.balances);
		this.portfolio = root.findViewById(R.id.portfolio);
		this.portalButton = root.findViewById(R.id.portal_button);
	}

	public static FragmentAccountInvestmentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_investments, parent, attachToParent);
	}
}
