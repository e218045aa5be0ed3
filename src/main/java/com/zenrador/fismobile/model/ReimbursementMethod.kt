/*
 * Maps integer reimbursement method codes to enum constants that carry display string resources.
 */
package com.zenrador.fismobile.model

import androidx.annotation.StringRes
import com.bpc.fismobile.R

/**
 * code is the number reimbursementMethodFromInt matches on; resId is the string shown for that
 * method.
 */
enum class ReimbursementMethod(val code: Int, @StringRes val resId: Int) {
    UNSPECIFIED(-1, R.string.reimbursement_method_unspecified),
    NONE(0, R.string.reimbursement_method_none),
    CHECK(1, R.string.reimbursement_method_check),
    DIRECT_DEPOSIT(2, R.string.reimbursement_method_direct_deposit),
    CARD(3, R.string.reimbursement_method_card),
    PAYROLL(4, R.string.reimbursement_method_payroll)
}

/**
 * A missing code means no method (NONE); a code that no constant carries gives UNSPECIFIED.
 */
fun reimbursementMethodFromInt(code: Int?): ReimbursementMethod {
    if (code == null) return ReimbursementMethod.NONE
    // For example, 2 gives DIRECT_DEPOSIT and 9 gives UNSPECIFIED.
    return ReimbursementMethod.values().firstOrNull { it.code == code } ?: ReimbursementMethod.UNSPECIFIED
}
