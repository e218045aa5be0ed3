package com.zenrador.fismobile.api.account

/**
 * The ids under which a reassociated account's activity is kept.
 */
data class ApiReassocAccountInfo(
    val tpaId: String? = null,
    val emprId: String? = null,
    val participantId: String? = null,
    val flexAcctId: String? = null
)
