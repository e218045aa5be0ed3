/*
 * Binds an expandable account row: an included simple-item layout with its own binding, plus the
 * expand arrow and the container that holds the row's actions.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.account_list_item. */
public class AccountListItemBinding extends LayoutBinding {
	@NonNull
	public final AccountListSimpleItemBinding included;
	@NonNull
	public final android.widget.ImageView expandArrow;
	@NonNull
	public final android.widget.LinearLayout actionsLayout;

	public AccountListItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		// DataBindingUtil.bind turns the included root into a nested AccountListSimpleItemBinding.
		// The name, balance and info views are reached through included, not through this class.
		this.included = DataBindingUtil.bind(root.findViewById(R.id.included));
		this.expandArrow = root.findViewById(R.id.expand_arrow);
		this.actionsLayout = root.findViewById(R.id.actions_layout);
	}

	public static AccountListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.account_list_item, parent, attachToParent);
	}
}
