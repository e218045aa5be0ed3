/*
 * One coverage period of an account as read from JSON; each field is nullable with a null default,
 * so an absent key stays null.
 */
package com.zenrador.fismobile.api.account

import java.util.Date

data class ApiCoveragePeriod(
    val annualElection: Double? = null,
    val disbBal: Double? = null,
    val dispPTD: Double? = null,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val lifeEventDesc: String? = null,
    val customPlanDescription: String? = null,
    val showCustomPlanDescriptionInCoveragePeriods: Boolean? = null
)
