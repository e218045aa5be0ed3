package com.zenrador.fismobile.model.accountactivity

import androidx.annotation.StringRes
import com.bpc.fismobile.R

/**
 * Status of one line of an external claim, as shown on the EOB summary.
 */
enum class EClaimUIStatus(val code: Int, @StringRes val resId: Int) {
    PAID(1, R.string.fx_claim_status_paid),
    APPROVED(2, R.string.fx_claim_status_approved),
    APPLIED_TO_DEDUCTIBLE(3, R.string.fx_claim_status_applied_to_deductible),
    DENIED(4, R.string.fx_claim_status_denied),
    ELIGIBLE_FOR_REIMBURSEMENT(5, R.string.fx_claim_status_eligible_for_reimbursement),
    REVERSED(6, R.string.fx_claim_status_reversed),
    OVERPAID(7, R.string.fx_claim_status_overpaid),
    PARTIALLY_PAID(8, R.string.fx_claim_status_partially_paid),
    PARTIALLY_APPROVED(9, R.string.fx_claim_status_partially_approved);

    companion object {
        /**
         * Null when the line has no status or an unlisted one.
         */
        fun fromInt(code: Int?): EClaimUIStatus? = values().firstOrNull { it.code == code }
    }
}
