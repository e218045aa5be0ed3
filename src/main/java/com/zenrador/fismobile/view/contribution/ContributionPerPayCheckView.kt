/*
 * Two stacked texts filled by setAccount with the account's employee and employer per-pay-period
 * amounts. Each amount is formatted with formatCurrency and placed into its string resource.
 */
package com.zenrador.fismobile.view.contribution

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.formatCurrency
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.account.Account

/**
 * What each pay check puts into the account: the member's and the employer's part.
 */
class ContributionPerPayCheckView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val employeeView = TextView(context)
    private val employerView = TextView(context)

    init {
        orientation = VERTICAL
        addView(employeeView)
        addView(employerView)
    }

    /**
     * Non-null in Kotlin, so a null from Java fails the parameter check before any text changes.
     */
    fun setAccount(account: Account) {
        employeeView.text = context.getString(R.string.contribution_per_pay_check_employee, account.employeePerPayPeriodAmount.formatCurrency())
        employerView.text = context.getString(R.string.contribution_per_pay_check_employer, account.employerPerPayPeriodAmount.formatCurrency())
    }
}
