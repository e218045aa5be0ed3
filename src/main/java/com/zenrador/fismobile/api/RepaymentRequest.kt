package com.zenrador.fismobile.api

data class RepaymentRequest(
    val amount: Double,
    val bankAccountKey: Long?,
    val bankAccountName: String?
)

/**
 * One transaction to repay, named by its sequence number and settlement date.
 */
data class RepaymentTransactionRequest(
    val seqNumber: Long,
    val settlementDate: String?
)
