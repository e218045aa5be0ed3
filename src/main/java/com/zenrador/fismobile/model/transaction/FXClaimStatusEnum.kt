/*
 * Pairs each claim status code with a display string resource. fromInt scans values() and returns
 * the first constant whose intValue equals status, or NONE when nothing matches.
 */
package com.zenrador.fismobile.model.transaction

import androidx.annotation.StringRes
import com.bpc.fismobile.R

enum class FXClaimStatusEnum(val intValue: Int, @StringRes val titleRes: Int) {
    NONE(0x00, R.string.fx_claim_status_none),
    PAID(0x01, R.string.fx_claim_status_paid),
    APPROVED(0x02, R.string.fx_claim_status_approved),
    APPLIED_TO_DEDUCTIBLE(0x03, R.string.fx_claim_status_applied_to_deductible),
    DENIED(0x04, R.string.fx_claim_status_denied),
    ELIGIBLE_FOR_REIMBURSEMENT(0x05, R.string.fx_claim_status_eligible_for_reimbursement),
    REVERSED(0x06, R.string.fx_claim_status_reversed),
    OVERPAID(0x07, R.string.fx_claim_status_overpaid),
    PARTIALLY_PAID(0x08, R.string.fx_claim_status_partially_paid),
    PARTIALLY_APPROVED(0x09, R.string.fx_claim_status_partially_approved);

    companion object {
        /**
         * Null and 0 both give NONE: null matches no constant, while 0 matches NONE itself. For
         * example, 8 gives PARTIALLY_PAID and 10 gives NONE.
         */
        fun fromInt(status: Int?): FXClaimStatusEnum {
            return values().firstOrNull { it.intValue == status } ?: NONE
        }
    }
}
