/*
 * Cancels one specific payment when choice 1 is picked in a dialog on the bill pay list. The
 * payment is fixed when the listener is built, unlike CancelPaymentConfirmListener, which reads
 * the current selection.
 */
package com.zenrador.fismobile.fragment.billpay;

import com.zenrador.fismobile.model.payment.FutureRecurringPayment;

public final class DeletePaymentListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    public final BillPayListFragment fragment;
    public final FutureRecurringPayment payment;

    public DeletePaymentListener(BillPayListFragment billPayListFragment, FutureRecurringPayment futureRecurringPayment) {
        super(1);
        this.fragment = billPayListFragment;
        this.payment = futureRecurringPayment;
    }

    @Override
    public kotlin.Unit invoke(Integer value) {
        // A null Integer throws NullPointerException on unboxing.
        accept(((Number) value).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void accept(int which) {
        // Other choices do nothing.
        if (which == 1) {
            BillPayListFragment billPayListFragment = this.fragment;
            int default_value = BillPayListFragment.DEFAULT_VALUE;
            // The payment captured at construction is passed on, even if it has since changed.
            billPayListFragment.getViewModel().cancelPayment(this.payment);
        }
    }
}
