/*
 * Shows an HSA advance summary: a title supplied by the caller plus five currency amounts from one
 * item, namely initial amount, year-to-date deposit offset, year-to-date usage, pending
 * authorization and available balance. setItem and setTitle each store their value and call
 * invalidateAll. bindVariables then writes the title and, only when an item is present, formats
 * each amount through DateFormatter.INSTANCE.formatCurrency.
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

/** Binding of R.layout.view_hsa_advance_item. */
public class ViewHsaAdvanceItemBinding extends VariableBinding {
	@NonNull
	public final android.widget.TextView titleText;
	@NonNull
	public final android.widget.TextView initialAmountText;
	@NonNull
	public final android.widget.TextView depositOffsetText;
	@NonNull
	public final android.widget.TextView usedText;
	@NonNull
	public final android.widget.TextView pendingText;
	@NonNull
	public final android.widget.TextView availableText;
	@Nullable
	public com.zenrador.fismobile.model.account.HsaAdvanceItem mItem;
	@Nullable
	public java.lang.String mTitle;

	/**
	 * Only roots[0] is searched, so all six text views must sit in the first root.
	 */
	public ViewHsaAdvanceItemBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
		View root = roots[0];
		this.titleText = root.findViewById(R.id.title_text);
		this.initialAmountText = root.findViewById(R.id.initial_amount_text);
		this.depositOffsetText = root.findViewById(R.id.deposit_offset_text);
		this.usedText = root.findViewById(R.id.used_text);
		this.pendingText = root.findViewById(R.id.pending_text);
		this.availableText = root.findViewById(R.id.available_text);
	}

	/**
	 * Inflates through DataBindingUtil with this layout's id; attachToParent decides whether the
	 * new view is added to parent.
	 */
	public static ViewHsaAdvanceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.view_hsa_advance_item, parent, attachToParent);
	}

	public void setItem(@Nullable com.zenrador.fismobile.model.account.HsaAdvanceItem item) {
		mItem = item;
		invalidateAll();
	}

	@Nullable
	public com.zenrador.fismobile.model.account.HsaAdvanceItem getItem() {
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
		// The title is written before the null check, so it appears even while no item has been
		// set.
		setText(titleText, mTitle);
		com.zenrador.fismobile.model.account.HsaAdvanceItem item = mItem;
		// Without an item the five amount views keep their previous text.
		if (item == null) {
			return;
		}
		setText(initialAmountText, DateFormatter.INSTANCE.formatCurrency(item.getInitialAmount()));
		setText(depositOffsetText, DateFormatter.INSTANCE.formatCurrency(item.getDepositOffsetYtd()));
		setText(usedText, DateFormatter.INSTANCE.formatCurrency(item.getUsedYtd()));
		setText(pendingText, DateFormatter.INSTANCE.formatCurrency(item.getPendingAuthorization()));
		setText(availableText, DateFormatter.INSTANCE.formatCurrency(item.getAvailBalance()));
	}
}
