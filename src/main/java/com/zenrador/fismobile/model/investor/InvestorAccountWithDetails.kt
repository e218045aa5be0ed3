/*
 * Pairs an investment account with its loaded summary; both are required.
 */
package com.zenrador.fismobile.model.investor

data class InvestorAccountWithDetails(
    val account: InvestorAccount,
    val summary: InvestorAccountSummary
)
