package com.zenrador.fismobile.model.opportunity

/**
 * Estimated medical costs of one member (the employee when dependentId is null).
 */
data class CostEstimate(
    val dependentId: String?,
    val oneYearEstimate: Double,
    val fiveYearEstimate: Double,
    val tenYearEstimate: Double,
    val lifetimeEstimate: Double
)
