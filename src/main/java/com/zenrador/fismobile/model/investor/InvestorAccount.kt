/*
 * One investment account's ids, type, trading type and status, all optional.
 */
package com.zenrador.fismobile.model.investor

data class InvestorAccount(
    val accountId: String?,
    val investorId: String?,
    val accountType: String?,
    val tradingType: String?,
    val status: String?
)
