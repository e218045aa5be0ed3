/*
 * Pairs an investor id with a flex account id; both may be null.
 */
package com.zenrador.fismobile.api.smaInvestments

data class SmaInvestmentsInvestor(
    val investorId: String? = null,
    val flexAcctId: String? = null
)
