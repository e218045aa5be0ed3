/*
 * Lists the actions offered on the account activity screen. Each constant pairs a title string
 * resource with an icon drawable resource, which callers read back through the two getters.
 */
package com.zenrador.fismobile.fragment.accountactivity;

import com.bpc.fismobile.R;

public enum AccountActivityAction {
    /**
     * PAY_CLAIM and ADD_EXPENSE share the ic_bill_pay icon and differ only in their titles.
     */
    FILTER_ACTIVITY(R.string.account_activity_filter_activity, R.drawable.ic_filter),
    PAY_CLAIM(R.string.account_activity_pay_claim, R.drawable.ic_bill_pay),

    HISTORICAL_ACTIVITY(R.string.account_activity_historical_acc_activity, R.drawable.ic_historical_hsa_activity),

    SCHEDULED_PAYMENTS(R.string.account_activity_scheduled_payments, R.drawable.ic_scheduled_payments),
    ADD_EXPENSE(R.string.add_expense, R.drawable.ic_bill_pay),
    ADD_RECEIPT(R.string.account_activity_add_receipt, R.drawable.ic_attach_receipt),
    MARK_AS_PAID(R.string.account_activity_mark_as_paid, R.drawable.ic_mark_as_paid);

    private final int iconRes;
    private final int titleRes;

    /**
     * The title comes first and the icon second, the reverse of the field declaration order.
     */
    private AccountActivityAction(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
