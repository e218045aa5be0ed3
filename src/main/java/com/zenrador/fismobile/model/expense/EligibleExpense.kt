/*
 * Maps an API plan expense to an eligibility status, and wraps the status with an id, name and
 * description in a parcelable model. The model's derived properties pick a color resource, an
 * optional description string resource and a display title from those fields. The parcel holds the
 * id, name, description and status name, and CREATOR reads them back in that order.
 */
package com.zenrador.fismobile.model.expense

import android.os.Parcel
import android.os.Parcelable
import app.ui.Identifiable
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.expense.ApiPlanExpense

/**
 * Flags are tested in a fixed order and the first true one wins, so eligible=true with
 * inEligible=true gives ELIGIBLE. Null or false flags fall through, so an expense with all flags
 * null becomes POTENTIALLY_ELIGIBLE.
 */
fun statusFromApi(planExpense: ApiPlanExpense): EligibleExpenseStatus = when {
    planExpense.eligible == true -> EligibleExpenseStatus.ELIGIBLE
    planExpense.eligibleWithLMN == true -> EligibleExpenseStatus.ELIGIBLE_WITH_LMN
    planExpense.eligibleWithRx == true -> EligibleExpenseStatus.ELIGIBLE_WITH_RX
    planExpense.inEligible == true -> EligibleExpenseStatus.INELIGIBLE
    else -> EligibleExpenseStatus.POTENTIALLY_ELIGIBLE
}

data class EligibleExpense(
        val expenseId: Long,
        val expenseName: String?,
        val expenseDescription: String?,
        val status: EligibleExpenseStatus
) : Identifiable<Long>, Parcelable {

    override fun getId() = expenseId

    /**
     * LMN and Rx share one color, and POTENTIALLY_ELIGIBLE falls to the unknown color.
     */
    val color
        get() = when (status) {
            EligibleExpenseStatus.ELIGIBLE_WITH_LMN, EligibleExpenseStatus.ELIGIBLE_WITH_RX ->
                R.color.eligible_expense_eligible_with
            EligibleExpenseStatus.ELIGIBLE -> R.color.eligible_expense_eligible
            EligibleExpenseStatus.INELIGIBLE -> R.color.eligible_expense_ineligible
            else -> R.color.eligible_expense_unknown
        }

    /**
     * Only LMN and Rx have an explanation string, and every other status gets null.
     */
    val descriptionRes: Int?
        get() = when (status) {
            EligibleExpenseStatus.ELIGIBLE_WITH_LMN -> R.string.eligible_expenses_eligible_with_lmn_description
            EligibleExpenseStatus.ELIGIBLE_WITH_RX -> R.string.eligible_expenses_eligible_with_rx_description
            else -> null
        }

    /**
     * A null name becomes empty, and the description is added in parentheses only when it is not
     * blank, so "Bandages" with "Adhesive" gives "Bandages (Adhesive)", and a null name with "X"
     * gives " (X)".
     */
    val title
        get() = StringBuilder()
            .append(expenseName ?: "")
            .apply {
                if (expenseDescription != null && !expenseDescription.isBlank()) {
                    append(" (").append(expenseDescription).append(")")
                }
            }.toString()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(expenseId)
            writeString(expenseName)
            writeString(expenseDescription)
            // The status is stored by constant name, and createFromParcel turns it back with
            // valueOf, which throws for an unknown name.
            writeString(status.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EligibleExpense> = object : Parcelable.Creator<EligibleExpense> {
            // Arguments are read positionally in the exact order writeToParcel wrote them.
            override fun createFromParcel(source: Parcel): EligibleExpense = EligibleExpense(
                    source.readLong(),
                    source.readString(),
                    source.readString(),
                    EligibleExpenseStatus.valueOf(source.readString()!!)
            )
            override fun newArray(size: Int): Array<EligibleExpense?> = arrayOfNulls(size)
        }
    }
}
