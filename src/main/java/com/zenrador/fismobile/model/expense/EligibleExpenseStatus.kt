/*
 * Eligibility outcomes an expense can have, including conditional ones.
 */
package com.zenrador.fismobile.model.expense

enum class EligibleExpenseStatus {
    ELIGIBLE,
    ELIGIBLE_WITH_LMN,
    ELIGIBLE_WITH_RX,
    INELIGIBLE,
    POTENTIALLY_ELIGIBLE
}
