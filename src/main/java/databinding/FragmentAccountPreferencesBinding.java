/*
 * Binds the account preferences screen: a list holding the auto-payment and auto-reimbursement
 * entries, plus a container frame. The class only looks the views up; no listeners are attached,
 * so the caller handles the entries and fills the container.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_account_preferences. */
public class FragmentAccountPreferencesBinding extends LayoutBinding {
	@NonNull
	public final android.widget.LinearLayout preferencesList;
	@NonNull
	public final android.widget.TextView autoPaymentItem;
	@NonNull
	public final android.widget.TextView autoReimbursementItem;
	@NonNull
	public final android.widget.FrameLayout container;

	public FragmentAccountPreferencesBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.preferencesList = root.findViewById(R.id.preferences_list);
		this.autoPaymentItem = root.findViewById(R.id.auto_payment_item);
		this.autoReimbursementItem = root.findViewById(R.id.auto_reimbursement_item);
		this.container = root.findViewById(R.id.container);
	}

	/**
	 * Returns the binding whose root is the inflated layout; attachToParent decides whether the
	 * root is added to parent.
	 */
	public static FragmentAccountPreferencesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_preferences, parent, attachToParent);
	}
}
