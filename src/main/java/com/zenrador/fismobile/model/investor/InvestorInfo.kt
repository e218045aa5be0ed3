package com.zenrador.fismobile.model.investor

/**
 * An investor with the accounts whose summaries could be loaded.
 */
data class InvestorInfo(
    val investor: Investor,
    val accounts: List<InvestorAccountWithDetails>
)
