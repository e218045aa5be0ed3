/*
 * Holds the account activity screen's menu, list and mark-as-paid button. Two of these are also
 * reachable under a second field name that points to the same view. inflate takes only an inflater
 * and creates the layout with no parent and unattached, leaving the caller to place the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_account_activity. */
public class FragmentAccountActivityBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.menu.HorizontalMenuView menu;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView list;
	@NonNull
	public final android.widget.Button markAsPaid;
	@NonNull
	public final android.widget.Button actionButton;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView activityList;

	public FragmentAccountActivityBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.menu = root.findViewById(R.id.menu);
		this.list = root.findViewById(R.id.list);
		this.markAsPaid = root.findViewById(R.id.mark_as_paid);
		// The mark-as-paid button, enabled while items are selected.
		this.actionButton = this.markAsPaid;
		// activityList is the same RecyclerView as list, so an adapter set through either name is
		// the one adapter.
		this.activityList = this.list;
	}

	public static FragmentAccountActivityBinding inflate(LayoutInflater inflater) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_activity, null, false);
	}
}
