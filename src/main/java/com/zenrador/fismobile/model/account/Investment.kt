package com.zenrador.fismobile.model.account

/**
 * One fund of an HSA's investment portfolio.
 */
data class Investment(
    val name: String,
    val description: String,
    val marketValue: Double
) {
    // The size of the holding, which is its market value.
    val position: Double
        get() = marketValue
}
