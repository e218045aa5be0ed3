/*
 * Binds one account activity row. setItem stores the item and invalidates the binding, and
 * bindVariables later writes the item's description, formatted transaction date and status into
 * their text views. The inflate method builds the layout through DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.ui.DateFormatter;
import com.bpc.fismobile.R;

/** Binding of R.layout.view_account_activity_item. */
public class ViewAccountActivityItemBinding extends VariableBinding {
	@NonNull
	public final android.widget.LinearLayout mRoot;
	@NonNull
	public final android.widget.CheckBox checkbox;
	@NonNull
	public final android.widget.TextView descriptionText;
	@NonNull
	public final android.widget.TextView dateText;
	@NonNull
	public final android.widget.TextView statusText;
	/**
	 * Unlike the other fields this one is marked Nullable; bindVariables never writes to it.
	 */
	@Nullable
	public final android.widget.TextView amountText;
	@Nullable
	public com.zenrador.fismobile.model.accountactivity.AccountActivityItem mItem;

	public ViewAccountActivityItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		// The cast requires the layout's root to be a LinearLayout, otherwise construction throws
		// ClassCastException.
		this.mRoot = (android.widget.LinearLayout) root;
		this.checkbox = root.findViewById(R.id.checkbox);
		this.descriptionText = root.findViewById(R.id.description_text);
		this.dateText = root.findViewById(R.id.date_text);
		this.statusText = root.findViewById(R.id.status_text);
		this.amountText = root.findViewById(R.id.amount_text);
	}

	public static ViewAccountActivityItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.view_account_activity_item, parent, attachToParent);
	}

	public void setItem(@Nullable com.zenrador.fismobile.model.accountactivity.AccountActivityItem item) {
		mItem = item;
		// The view update is deferred: invalidateAll only marks the binding dirty and requests a
		// rebind.
		invalidateAll();
	}

	@Nullable
	public com.zenrador.fismobile.model.accountactivity.AccountActivityItem getItem() {
		return mItem;
	}

	@Override
	protected void bindVariables() {
		com.zenrador.fismobile.model.accountactivity.AccountActivityItem item = mItem;
		// A null item skips binding, so the three texts keep what the previous bind set.
		if (item == null) {
			return;
		}
		setText(descriptionText, item.getDescription());
		// A null transaction date yields null, which setText shows as empty text. The checkbox and
		// amountText are not touched by this method.
		setText(dateText, item.getTransactionDate() == null ? null : DateFormatter.INSTANCE.formatShortDate(item.getTransactionDate()));
		setText(statusText, item.getStatusDescription());
	}
}
