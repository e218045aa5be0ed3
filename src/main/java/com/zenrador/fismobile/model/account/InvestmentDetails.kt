/*
 * An HSA's total and portfolio balances, with the funds held.
 */
package com.zenrador.fismobile.model.account

data class InvestmentDetails(
    val totalBalance: Double,
    val portfolioBalance: Double,
    val portfolio: List<Investment>
)
