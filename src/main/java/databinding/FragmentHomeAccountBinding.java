/*
 * Gives the home account card typed access to its account and balance headers, the balance value,
 * three balance lines and an outline progress bar. Each is found once by id from the root in the
 * constructor. The class offers no inflate method, so it binds a root view it is handed.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_home_account. */
public class FragmentHomeAccountBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView accountHeader;
	@NonNull
	public final android.widget.TextView balanceHeader;
	@NonNull
	public final android.widget.TextView balanceValue;
	@NonNull
	public final android.widget.TextView primaryBalance;
	@NonNull
	public final android.widget.TextView secondaryBalance;
	@NonNull
	public final android.widget.TextView extraBalance;
	@NonNull
	public final com.zenrador.fismobile.view.OutlineProgressBar balanceProgress;

	/**
	 * Every field is final and set only here, so the references stay fixed for the life of the
	 * binding.
	 */
	public FragmentHomeAccountBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.accountHeader = root.findViewById(R.id.account_header);
		this.balanceHeader = root.findViewById(R.id.balance_header);
		this.balanceValue = root.findViewById(R.id.balance_value);
		this.primaryBalance = root.findViewById(R.id.primary_balance);
		this.secondaryBalance = root.findViewById(R.id.secondary_balance);
		this.extraBalance = root.findViewById(R.id.extra_balance);
		this.balanceProgress = root.findViewById(R.id.balance_progress);
	}
}
