/*
 * Binds the bill-pay item details layout, with a horizontal menu and a row container, and stores a
 * recurring payment for callers. No view is filled from that payment here, so the caller populates
 * the rows.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_bill_pay_item_details. */
public class FragmentBillPayItemDetailsBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.menu.HorizontalMenuView horizontalMenu;
	@NonNull
	public final android.widget.LinearLayout detailsRowLayout;

	public FragmentBillPayItemDetailsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.horizontalMenu = root.findViewById(R.id.horizontal_menu);
		this.detailsRowLayout = root.findViewById(R.id.details_row_layout);
	}

	/**
	 * Held only for getBillPayViewModel to return; it is not read by any view in this class.
	 */
	@androidx.annotation.Nullable
	public com.zenrador.fismobile.model.payment.FutureRecurringPayment mBillPayViewModel;

	/**
	 * Only stores the payment; nothing is invalidated and no views change.
	 */
	public void setBillPayViewModel(@androidx.annotation.Nullable com.zenrador.fismobile.model.payment.FutureRecurringPayment billPayViewModel) {
		mBillPayViewModel = billPayViewModel;
	}

	@androidx.annotation.Nullable
	public com.zenrador.fismobile.model.payment.FutureRecurringPayment getBillPayViewModel() {
		return mBillPayViewModel;
	}
}
