package com.zenrador.fismobile.api

/**
 * A bank account a repayment can be made from.
 */
data class BankAccount(
    val bankAccountKey: Long? = null,
    val bankAccountName: String? = null,
    val bankAccountNumber: String? = null
)
