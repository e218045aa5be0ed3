/*
 * Summary of one investor account: its equity value and a list of positions, each describing one
 * held instrument with quantities, prices and profit figures.
 */
package com.zenrador.fismobile.api.smaInvestments

data class SmaInvestorAccountSummary(
    val accountId: String? = null,
    val equity: SmaInvestorAccountEquity? = null
)

data class SmaInvestorAccountEquity(
    val equityValue: Double? = null,
    val equityPositions: List<SmaEquityPosition>? = null
)

/**
 * Every figure is a nullable Double, so each must be null-checked before use, and sums of
 * marketValue or equityPercentage carry floating-point rounding.
 */
data class SmaEquityPosition(
    val symbol: String? = null,
    val instrumentId: String? = null,
    val openQty: Double? = null,
    val costBasis: Double? = null,
    val marketValue: Double? = null,
    val side: String? = null,
    val priorClose: Double? = null,
    val availableForTradingQty: Double? = null,
    val avgPrice: Double? = null,
    val mktPrice: Double? = null,
    val unrealizedPL: Double? = null,
    val unrealizedDayPLPercent: Double? = null,
    val unrealizedDayPL: Double? = null,
    val name: String? = null,
    val type: String? = null,
    val resourceLink: String? = null,
    val imageLink: String? = null,
    val equityPercentage: Double? = null
)
