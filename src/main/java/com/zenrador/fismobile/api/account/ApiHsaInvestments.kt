/*
 * An HSA's investment balances and a portfolio list of holdings, each with a market value; every
 * field may be null.
 */
package com.zenrador.fismobile.api.account

data class ApiHsaInvestments(
    val totalBalance: Double? = null,
    val portfolioBalance: Double? = null,
    val portfolio: List<ApiHsaInvestment>? = null
)

data class ApiHsaInvestment(
    val name: String? = null,
    val description: String? = null,
    val marketValue: Double? = null
)
