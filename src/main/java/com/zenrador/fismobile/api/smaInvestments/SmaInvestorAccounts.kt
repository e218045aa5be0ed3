/*
 * Wraps a nullable list of investor accounts, each with its ids, account type, trading type and
 * status as strings.
 */
package com.zenrador.fismobile.api.smaInvestments

data class SmaInvestorAccounts(val accounts: List<SmaInvestorAccount>? = null)

data class SmaInvestorAccount(
    val accountId: String? = null,
    val investorId: String? = null,
    val accountType: String? = null,
    val tradingType: String? = null,
    val status: String? = null
)
