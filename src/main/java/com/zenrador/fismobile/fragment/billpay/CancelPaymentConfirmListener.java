/*
 * Reacts to a dialog choice on the bill pay details screen. Only choice 1 acts: it cancels
 * whatever payment the fragment's view model currently has selected. Because the payment is read
 * at click time rather than captured, it reflects the selection made after the dialog opened.
 */
package com.zenrador.fismobile.fragment.billpay;

import billpay.BillPayListViewModel;
import com.zenrador.fismobile.model.payment.FutureRecurringPayment;

public final class CancelPaymentConfirmListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BillPayListDetailsFragment fragment;

    public CancelPaymentConfirmListener(BillPayListDetailsFragment billPayListDetailsFragment) {
        super(1);
        this.fragment = billPayListDetailsFragment;
    }

    @Override
    public Object invoke(Object value) {
        // Unboxes the choice; a null value throws NullPointerException.
        accept(((Number) value).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void accept(int which) {
        // Any choice other than 1, for example 0 or -1, returns without doing anything.
        if (which == 1) {
            BillPayListDetailsFragment billPayListDetailsFragment = this.fragment;
            int default_value = BillPayListDetailsFragment.DEFAULT_VALUE;
            BillPayListViewModel viewModel = billPayListDetailsFragment.getViewModel();
            FutureRecurringPayment futureRecurringPayment = viewModel.selectedPayment;
            // With no payment selected, the choice is silently ignored.
            if (futureRecurringPayment != null) {
                viewModel.cancelPayment(futureRecurringPayment);
            }
        }
    }
}
