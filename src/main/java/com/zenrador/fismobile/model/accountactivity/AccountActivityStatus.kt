package com.zenrador.fismobile.model.accountactivity

/**
 * Status of an account activity entry; code is the status code the server sends.
 */
enum class AccountActivityStatus(val code: Int) {
    UNKNOWN(0),
    APPROVED(1),
    PARTIALLY_APPROVED(2),
    DENIED(3),
    PAID(4),
    PARTIALLY_PAID(5),
    PAID_OUT_OF_POCKET(6),
    NEEDS_RECEIPT(7),
    ELIGIBLE_FOR_REIMBURSEMENT(8),
    NOT_ELIGIBLE_FOR_REIMBURSEMENT(9),
    SUBMITTED_UNDER_REVIEW(10),
    APPLIED_TO_UP_FRONT_DEDUCTIBLE(11),
    CLAIM_ADJUSTED_REVERSED(12),
    CLAIM_ADJUSTED_OVERPAID(13),
    INELIGIBLE_PURCHASE(14),
    INELIGIBLE_PURCHASE_RESOLVED(15),
    MATCHED_TO_CARD_TRANSACTION(16);

    companion object {
        /**
         * A null or unlisted code gives UNKNOWN.
         */
        fun fromCode(code: Int?): AccountActivityStatus = values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
