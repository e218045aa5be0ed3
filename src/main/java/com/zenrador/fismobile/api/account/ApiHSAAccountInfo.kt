package com.zenrador.fismobile.api.account

/**
 * Contribution and distribution figures of an HSA, for the current and the prior year.
 */
data class ApiHSAAccountInfo(
    val currentYear: String? = null,
    val hSACoverageTier: String? = null,
    val trustAcctNum: String? = null,
    val yourContributionsYTD: Double? = null,
    val employerContributionsYTD: Double? = null,
    val totalContributionsYTD: Double? = null,
    val currentYearContributions: Double? = null,
    val currentYearTotContributions: Double? = null,
    val currentYearRolloverContributions: Double? = null,
    val currentYearDistributions: Double? = null,
    val currentYearInterestPaid: Double? = null,
    val currYrFamilyLimit: Double? = null,
    val currYrSingleLimit: Double? = null,
    val yourPriorYearContributions: Double? = null,
    val employerPriorYearContributions: Double? = null,
    val priorYearContributions: Double? = null,
    val totalPriorContributions: Double? = null,
    val priorYearRolloverContributions: Double? = null,
    val priorYearDistributions: Double? = null,
    val priorYrFamilyLimit: Double? = null,
    val priorYrSingleLimit: Double? = null,
    val employerPerPayPeriodAmt: Double? = null,
    val employeePerPayPeriodAmt: Double? = null,
    val pendingAuthorizations: Double? = null,
    val totalAvailabletoSpend: Double? = null
)
