/*
 * Server-side extras for one transaction: how and when it was reimbursed, the merchant, and its
 * uploaded receipts.
 */
package com.zenrador.fismobile.api.transaction

import java.util.Date

data class ApiTransactionAdditionalInfo(
    val checkTraceNum: String? = null,
    val isPayProvider: Boolean? = null,
    val merchantName: String? = null,
    val receiptsInfo: List<ApiReceiptInfo>? = null,
    val reimbDate: Date? = null,
    val reimbMethod: Int? = null,
    val sCC: String? = null
)

/**
 * One receipt document stored for the transaction, as listed in receiptsInfo.
 */
data class ApiReceiptInfo(
    val docDisplayName: String? = null,
    val docId: String? = null,
    val fileKey: Long? = null,
    val originalFileName: String? = null,
    val tpaId: String? = null,
    val uploadDate: Date? = null
)
