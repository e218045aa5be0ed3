/*
 * Binds the bill-pay list layout: a menu view, a progress layout and a recycler view. The caller
 * sets the adapter and toggles progress, since no data or listeners are bound here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_bill_pay_list. */
public class FragmentBillPayListBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.menu.HorizontalMenuView menuView;
	@NonNull
	public final android.widget.LinearLayout progressLayout;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;

	public FragmentBillPayListBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.menuView = root.findViewById(R.id.menu_view);
		this.progressLayout = root.findViewById(R.id.progress_layout);
		this.recyclerView = root.findViewById(R.id.recycler_view);
	}

	/**
	 * Returns the binding for the inflated layout, attached to parent only when attachToParent is
	 * true.
	 */
	public static FragmentBillPayListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_bill_pay_list, parent, attachToParent);
	}
}
