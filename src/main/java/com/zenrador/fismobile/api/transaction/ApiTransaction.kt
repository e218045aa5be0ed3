package com.zenrador.fismobile.api.transaction

import java.util.Date

/**
 * One card or account transaction; settlementDate is kept as the text the server sends.
 */
data class ApiTransaction(
    val transactionId: String? = null,
    val transactionDate: Date? = null,
    val flexAcctKey: Long? = null,
    val transactionStatus: String? = null,
    val transactionAmt: Double? = null,
    val balanceDue: Double? = null,
    val transactionType: String? = null,
    val transactioAdjudCde: Int? = null,
    val externalClaimID: String? = null,
    val claimant: String? = null,
    val description: String? = null,
    val serviceStartDate: Date? = null,
    val fXClaimStatus: Int? = null,
    val fXClaimReimbursedTotalAmt: Double? = null,
    val transactionEligibleAmt: Double? = null,
    val settlementDate: String? = null,
    val seqNumber: Long? = null,
    val hSATransactionType: String? = null,
    val hasReceipt: Boolean? = null,
    val canUploadReceipt: Boolean? = null,
    val postTaxAmt: String? = null,
    val preTaxAmt: String? = null,
    val taxYear: String? = null
)
