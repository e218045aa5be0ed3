package com.zenrador.fismobile.model.opportunity

/**
 * Projected balance of one HSA, from its current balance.
 */
data class HsaBalanceEstimate(
    val hsaBalance: Double,
    val oneYearEstimate: Double,
    val fiveYearEstimate: Double,
    val tenYearEstimate: Double,
    val lifetimeEstimate: Double
)
