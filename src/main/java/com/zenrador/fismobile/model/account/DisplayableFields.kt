package com.zenrador.fismobile.model.account

/**
 * The account fields the app treats specially, by the name the server gives them
 * (apiDfName) and any other names the same field may come under.
 */
enum class DisplayableFields(val apiDfName: String, val alternativeNames: List<String>? = null) {
    AccountDisplayHeader("AccountDisplayHeader", listOf("DisplayHeader")),
    Balance("Balance"),
    BalanceDue("BalanceDue"),
    PaidYTD("PaidYTD"),
    ExpiringAmount("ExpiringAmount"),
    GracePeriodCarryoverBalance("GracePeriodCarryoverBalance"),
    RolloverInAmt("RolloverInAmt"),
    RolloverOutAmt("RolloverOutAmt"),
    CarryoverPeriodCustomMessage("CarryoverPeriodCustomMessage"),
    PlanStartDate("PlanStartDate"),
    PlanEndDate("PlanEndDate"),
    LastDayforSpending("LastDayforSpending", listOf("SpendingLastDate", "LastDayForSpending")),
    SubmitClaimsLastDate("SubmitClaimsLastDate", listOf("LastDayToSubmitClaims"));

    fun matches(fieldName: String?): Boolean =
        fieldName != null && (fieldName == apiDfName || alternativeNames?.contains(fieldName) == true)

    companion object {
        /**
         * The field known under the given name, either its api name or an alternative one.
         */
        fun forName(fieldName: String): DisplayableFields? = values().firstOrNull { it.matches(fieldName) }
    }
}
