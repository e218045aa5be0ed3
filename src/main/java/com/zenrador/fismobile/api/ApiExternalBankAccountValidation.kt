package com.zenrador.fismobile.api

/**
 * The two micro-deposit amounts the participant saw arrive in a bank account that funds HSA
 * contributions, with its routing number, to confirm the account.
 */
data class ApiExternalBankAccountValidation(
    val extBankAcctKey: Long?,
    val amount1: Double?,
    val amount2: Double?,
    val bankRoutingNumber: String?
)
