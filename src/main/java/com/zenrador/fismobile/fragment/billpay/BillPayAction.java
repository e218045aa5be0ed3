/*
 * Lists the actions on the bill pay screen, each pairing a title string resource with an icon
 * drawable resource.
 */
package com.zenrador.fismobile.fragment.billpay;

import com.bpc.fismobile.R;

public enum BillPayAction {
    FILTER_ACTIVITY(R.string.accounts_bill_pay_list_filter, R.drawable.ic_filter),
    /**
     * Shares the add_expense title and ic_bill_pay icon with AccountActivityAction.ADD_EXPENSE.
     */
    ADD_EXPENSE(R.string.add_expense, R.drawable.ic_bill_pay),

    CANCEL_BILL_PAY(R.string.accounts_bill_pay_list_cancel, R.drawable.ic_attach_receipt);

    private final int iconRes;
    private final int titleRes;

    /**
     * Takes the title first and the icon second.
     */
    private BillPayAction(int titleRes, int iconRes) {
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
