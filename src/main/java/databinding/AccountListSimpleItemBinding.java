/*
 * Holds the eight views of one account summary row: name, plan dates, balance and its progress
 * bar, and three info texts. Each is found by id under the root in the constructor. It is inflated
 * on its own or bound as the included part of an expandable account row.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.account_list_simple_item. */
public class AccountListSimpleItemBinding extends LayoutBinding {
	@NonNull
	public final android.widget.LinearLayout accountLayout;
	@NonNull
	public final android.widget.TextView accountItemName;
	@NonNull
	public final android.widget.TextView accountPlanDates;
	@NonNull
	public final android.widget.TextView currentBalance;
	/**
	 * A custom progress view from the app's own view package, found by id like the plain widgets.
	 */
	@NonNull
	public final com.zenrador.fismobile.view.OutlineProgressBar balanceProgress;
	@NonNull
	public final android.widget.TextView startInfoRow0;
	@NonNull
	public final android.widget.TextView endInfoRow0;
	@NonNull
	public final android.widget.TextView infoRowExtra;

	/**
	 * Every id is looked up under root, so root must be this layout's inflated view or a view
	 * containing it.
	 */
	public AccountListSimpleItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.accountLayout = root.findViewById(R.id.account_layout);
		this.accountItemName = root.findViewById(R.id.account_item_name);
		this.accountPlanDates = root.findViewById(R.id.account_plan_dates);
		this.currentBalance = root.findViewById(R.id.current_balance);
		this.balanceProgress = root.findViewById(R.id.balance_progress);
		this.startInfoRow0 = root.findViewById(R.id.start_info_row0);
		this.endInfoRow0 = root.findViewById(R.id.end_info_row0);
		this.infoRowExtra = root.findViewById(R.id.info_row_extra);
	}

	/**
	 * Inflates account_list_simple_item and expects DataBindingUtil to return this binding for it.
	 */
	public static AccountListSimpleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.account_list_simple_item, parent, attachToParent);
	}
}
