/*
 * Binds a card item view model to a layout whose header, buttons and panels go to the repayment
 * options base, and adds holder name, card number and two date rows. Setting the view model marks
 * the binding dirty and requests a rebind; executeBindings later clears the flag and copies
 * status, holder name, last four digits and dates into the views. The single mDirty flag, guarded
 * by synchronized (this), is the only pending-work state, and hasPendingBindings reports it.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import viewmodel.CardItemViewModel;
import app.databinding.RepaymentOptionsBinding;
import app.ui.DateFormats;
import com.bpc.fismobile.R;
import com.zenrador.fismobile.model.cards.CardDetails;
import com.zenrador.fismobile.view.cards.CardDetailsRowView;

/** Binding of R.layout.view_card_item. */
public class ViewCardItemBinding extends RepaymentOptionsBinding {
	public final TextView holderName;
	public final TextView cardNumber;
	public final CardDetailsRowView effectiveDate;
	public final CardDetailsRowView expireDate;
	/**
	 * Starts true so hasPendingBindings reports work before the first executeBindings run.
	 */
	private boolean mDirty = true;

	public ViewCardItemBinding(DataBindingComponent bindingComponent, View root) {
		// The root itself is cast to CardView, so this layout's root element must be a CardView or
		// the constructor throws ClassCastException.
		super(bindingComponent, root, 0
			, root.findViewById(R.id.icon)
			, root.findViewById(R.id.pay_button)
			, root.findViewById(R.id.summary_layout)
			, root.findViewById(R.id.details_layout)
			, root.findViewById(R.id.footer_layout)
			, root.findViewById(R.id.cancel_button)
			, root.findViewById(R.id.confirm_button)
			, root.findViewById(R.id.title_text)
			, root.findViewById(R.id.close_button)
			, (CardView) root
			);
		this.holderName = root.findViewById(R.id.card_item_holder_name);
		this.cardNumber = root.findViewById(R.id.card_item_number);
		this.effectiveDate = root.findViewById(R.id.card_item_effective_date);
		this.expireDate = root.findViewById(R.id.card_item_expire_date);
		// Tags the root with this binding so the data-binding framework can find the binding again
		// from the view.
		setRootTag(root);
	}

	@Override
	public void setViewModel(CardItemViewModel viewModel) {
		// executeBindings reads mViewModel, so that assignment is the one that drives the views.
		mViewModel = viewModel;
		this.viewModel = viewModel;
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// The flag is cleared before the views are written, so an invalidation arriving during the
		// update sets it again and schedules another pass instead of being lost.
		synchronized (this) {
			mDirty = false;
		}
		CardItemViewModel item = mViewModel;
		// With no view model, the views keep whatever they showed before.
		if (item == null) {
			return;
		}
		titleText.setText(statusName(item));
		holderName.setText(item.card.getHolderName());
		// The card_item_number format string receives the last four digits as its argument, for
		// example "1234".
		cardNumber.setText(getRoot().getContext().getString(R.string.card_item_number, item.card.getLast4Digits()));
		CardDetails details = item.cardDetails;
		// A missing details object and a missing date both give an empty string, so the row is
		// blanked rather than left showing an older card's date.
		effectiveDate.setValue(details == null || details.getEffectiveDate() == null ? "" : DateFormats.format(details.getEffectiveDate()));
		expireDate.setValue(details == null || details.getExpireDate() == null ? "" : DateFormats.format(details.getExpireDate()));
	}

	/**
	 * Returns a string resource id for the int setText overload; any status other than the five
	 * listed gets the unknown label.
	 */
	private static int statusName(CardItemViewModel item) {
		switch (item.card.getStatus()) {
			case NEW:
				return R.string.card_status_new;
			case ACTIVE:
				return R.string.card_status_active;
			case TEMP_INACTIVE:
				return R.string.card_status_temp_inactive;
			case PERM_INACTIVE:
				return R.string.card_status_perm_inactive;
			case LOST_STOLEN:
				return R.string.card_status_lost_stolen;
			default:
				return R.string.card_status_unknown;
		}
	}

	@Override
	public void invalidateAll() {
		// Sets the flag under the same lock used by executeBindings and hasPendingBindings, then
		// asks the framework to schedule executeBindings.
		synchronized (this) {
			mDirty = true;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirty;
		}
	}
}
