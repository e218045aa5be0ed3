package com.zenrador.fismobile.api

import java.util.Date

/**
 * The bank account an HSA contribution is drawn from, as the account form fills it in; the
 * account holder's names are checked by the bank (AVS).
 */
data class ApiExternalBankAccount(
    val avsLastName: String?,
    val bankAccountNumber: String?,
    val bankAccountStatusCde: Int?,
    val avsFirstName: String?,
    val bankAcctTypeCde: Int?,
    val bankRoutingNumber: String?,
    val confirmDte: Date?,
    val dataPartnerId: String?,
    val extBankAcctKey: Long?,
    val tpaId: String?
)
