package com.zenrador.fismobile.api.account

import java.util.Date

/**
 * A bank account outside the plan, linked to an account for contributions.
 */
data class ApiExternalBankAccountInfo(
    val bankAccountStatusCdeEnumeration: Int? = null,
    val bankAcctTypeCdeEnumeration: Int? = null,
    val extBankAcctKey: Long? = null,
    val bankAccountNumber: String? = null,
    val bankRoutingNumber: String? = null,
    val bankAcctNickName: String? = null,
    val bankAccountName: String? = null,
    val dataPartnerId: String? = null,
    val confirmDte: Date? = null,
    val tpaId: String? = null
)
