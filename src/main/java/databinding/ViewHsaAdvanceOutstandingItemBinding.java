/*
 * Shows a title supplied by the caller and three year-to-date HSA advance figures: employee usage,
 * amount recovered and outstanding balance. setItem and setTitle store their value and call
 * invalidateAll. bindVariables writes the title unconditionally, then formats each amount with
 * DateFormatter.INSTANCE.formatCurrency when an item is present.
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

/** Binding of R.layout.view_hsa_advance_outstanding_item. */
public class ViewHsaAdvanceOutstandingItemBinding extends VariableBinding {
	@NonNull
	public final android.widget.TextView titleText;
	@NonNull
	public final android.widget.TextView usedText;
	@NonNull
	public final android.widget.TextView recoveredText;
	@NonNull
	public final android.widget.TextView outstandingText;
	@Nullable
	public com.zenrador.fismobile.model.account.HsaAdvanceOutstandingItem mItem;
	@Nullable
	public java.lang.String mTitle;

	/**
	 * Only roots[0] is searched, so all four text views must sit in the first root.
	 */
	public ViewHsaAdvanceOutstandingItemBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
		View root = roots[0];
		this.titleText = root.findViewById(R.id.title_text);
		this.usedText = root.findViewById(R.id.used_text);
		this.recoveredText = root.findViewById(R.id.recovered_text);
		this.outstandingText = root.findViewById(R.id.outstanding_text);
	}

	/**
	 * Inflates through DataBindingUtil with this layout's id; attachToParent decides whether the
	 * new view is added to parent.
	 */
	public static ViewHsaAdvanceOutstandingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.view_hsa_advance_outstanding_item, parent, attachToParent);
	}

	public void setItem(@Nullable com.zenrador.fismobile.model.account.HsaAdvanceOutstandingItem item) {
		mItem = item;
		invalidateAll();
	}

	@Nullable
	public com.zenrador.fismobile.model.account.HsaAdvanceOutstandingItem getItem() {
		return mItem;
	}

	public void setTitle(@Nullable java.lang.String title) {
		mTitle = title;
		invalidateAll();
	}

	@Nullable
	public java.lang.String getTitle() {
		return mTitle;
	}

	@Override
	protected void bindVariables() {
		// The title is bound before the item check, so it shows even when no item is set.
		setText(titleText, mTitle);
		com.zenrador.fismobile.model.account.HsaAdvanceOutstandingItem item = mItem;
		// A null item leaves the three amount views with their previous text.
		if (item == null) {
			return;
		}
		setText(usedText, DateFormatter.INSTANCE.formatCurrency(item.getEmployeeUsedYtd()));
		setText(recoveredText, DateFormatter.INSTANCE.formatCurrency(item.getRecoveredYtd()));
		setText(outstandingText, DateFormatter.INSTANCE.formatCurrency(item.getOutstandingBal()));
	}
}
