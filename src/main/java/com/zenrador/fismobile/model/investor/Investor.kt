/*
 * An investor id paired with a flex account id; both are optional.
 */
package com.zenrador.fismobile.model.investor

data class Investor(
    val investorId: String?,
    val flexAcctId: String?
)
