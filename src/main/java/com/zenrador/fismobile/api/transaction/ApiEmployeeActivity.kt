/*
 * Models an activity entry as read from JSON: a flat set of common fields (status, type, dates,
 * keys, amounts and reasons) plus nested blocks for receipts, reimbursements, card and HSA
 * transactions, bill pay, expense lines and adjudication. Every field is nullable with a null
 * default, so an absent key leaves it null and each block must be null-checked. Several property
 * names start with capitals, such as HSATransactionDetail; with no @Json rename, the JSON key has
 * to match them exactly. Status and type each come both as text and as a numeric code.
 */
package com.zenrador.fismobile.api.transaction

import java.util.Date

/**
 * One account activity entry (claim, card transaction, expense, HSA transaction or bill pay) with
 * the detail blocks that apply to its type.
 */
data class ApiEmployeeActivity(
    val actions: Int? = null,
    val status: String? = null,
    val statusCode: Int? = null,
    val type: String? = null,
    val typeCode: Int? = null,
    val date: Date? = null,
    val serviceStartDate: Date? = null,
    val serviceEndDate: Date? = null,
    val settlementDate: Date? = null,
    val claimKey: Long? = null,
    val claimId: String? = null,
    val claimant: String? = null,
    val customDescription: String? = null,
    val description: String? = null,
    val expenseKey: Long? = null,
    val patientAccountNumber: String? = null,
    val providerKey: Long? = null,
    val provider: String? = null,
    val reimbursementMethod: String? = null,
    val renderingProvider: String? = null,
    val seqNumber: Long? = null,
    val serviceCategoryCode: String? = null,
    val serviceCategoryName: String? = null,
    val trackingNumber: String? = null,
    val checkNumber: String? = null,
    val transactionKey: String? = null,
    val acctTypeCode: String? = null,
    val flexAcctKey: Long? = null,
    val taxYear: String? = null,
    val hasReceipts: Boolean? = null,
    val amount: Double? = null,
    val billedAmount: Double? = null,
    val allowedAmount: Double? = null,
    val coveredAmount: Double? = null,
    val responsibilityAmount: Double? = null,
    val outOfPocketAmount: Double? = null,
    val offsetAmount: Double? = null,
    val accountsPaidAmount: Double? = null,
    val remainingResponsibilityAmount: Double? = null,
    val postTaxAmt: Double? = null,
    val preTaxAmt: Double? = null,
    val balanceDue: Double? = null,
    val denialReason: String? = null,
    val excludedReason: String? = null,
    val pendedReason: String? = null,
    val repaymentInitiatedDate: Date? = null,
    val repaymentStatus: Int? = null,
    val receiptsDetails: List<ApiReceiptDetail>? = null,
    val reimbursementDetails: List<ApiReimbursementDetail>? = null,
    val cardTransactionDetails: ApiCardTransactionDetails? = null,
    val HSATransactionDetail: ApiHSATransactionDetail? = null,
    val HSABillPayInfo: ApiHSABillPayInfo? = null,
    val expensesDetails: List<ApiExpensesDetail>? = null,
    val claimAdjudicationDetails: ApiClaimAdjudicationDetails? = null
)

/**
 * One attached receipt: its upload date and a Long file key. receiptsDetails and hasReceipts are
 * separate fields, so neither is derived from the other here.
 */
data class ApiReceiptDetail(
    val uploadDate: Date? = null,
    val fileKey: Long? = null
)

/**
 * One reimbursement payment line. amount and prevPaidAmount are separate figures; method and
 * paidTo are strings, unlike the Int reimbursementMethod of ApiEmployeeResponse.
 */
data class ApiReimbursementDetail(
    val flexAcctKey: Long? = null,
    val accountType: String? = null,
    val claimLineNumber: Int? = null,
    val amount: Double? = null,
    val prevPaidAmount: Double? = null,
    val paidTo: String? = null,
    val method: String? = null,
    val checkNumber: String? = null,
    val date: Date? = null
)

/**
 * Card transaction block: the approved, posted and ineligible amounts are separate nullable
 * figures, and none is computed from the others here.
 */
data class ApiCardTransactionDetails(
    val accountTypeCode: String? = null,
    val merchantName: String? = null,
    val merchantType: String? = null,
    val approvedAmount: Double? = null,
    val postedAmount: Double? = null,
    val ineligibleAmount: Double? = null
)

/**
 * HSA transaction block; it carries both a string transaction type and several Int codes, plus
 * display flags such as showGreenColorFlag, all nullable.
 */
data class ApiHSATransactionDetail(
    val canUploadReceipt: Boolean? = null,
    val displayName: String? = null,
    val HSATransactionType: String? = null,
    val merchantName: String? = null,
    val originCde: Int? = null,
    val showGreenColorFlag: Boolean? = null,
    val showHoverHelpFlag: Boolean? = null,
    val transactionAdjudCde: Int? = null,
    val transactionAdjudDetailCde: Int? = null,
    val transactionCde: Int? = null,
    val transactionEligibleAmt: Double? = null,
    val transactionType: String? = null
)

/**
 * Bill pay block: payee, payment date and type, an error code with its description, and schedule
 * fields (taskSchKey, start and end dates, recurrenceFrequency, totalRecurrence, nextPaymentDate)
 * that may all be null. HSABillPayStatus keeps its capitalised key.
 */
data class ApiHSABillPayInfo(
    val accountDescription: String? = null,
    val errorCode: String? = null,
    val errorDescription: String? = null,
    val HSABillPayStatus: String? = null,
    val memo: String? = null,
    val nextPaymentDate: Date? = null,
    val payeeAddress: String? = null,
    val payeeName: String? = null,
    val paymentDate: Date? = null,
    val paymentType: String? = null,
    val payProvider: Boolean? = null,
    val recurrenceFrequency: Int? = null,
    val taskSchEndDate: Date? = null,
    val taskSchKey: Long? = null,
    val taskSchStartDate: Date? = null,
    val totalRecurrence: Int? = null
)

/**
 * One expense line of a claim, numbered by claimLineNum, with billed, insurance,
 * patient-responsibility and reimbursed amounts and copay, coinsurance and deductible parts;
 * eClaimUIStatus and originCde are Int codes.
 */
data class ApiExpensesDetail(
    val claimLineNum: Int? = null,
    val eClaimUIStatus: Int? = null,
    val descOfService: String? = null,
    val billedAmt: Double? = null,
    val insAmtAllowed: Double? = null,
    val insAmtPaid: Double? = null,
    val totalPatientRespAmt: Double? = null,
    val empePaidAmt: Double? = null,
    val offsetAmt: Double? = null,
    val totalReimbAmt: Double? = null,
    val originCde: Int? = null,
    val expenseKey: Long? = null,
    val notes: String? = null,
    val coPayAmt: Double? = null,
    val coinsAmt: Double? = null,
    val deductibleAmt: Double? = null,
    val aboveRcAmount: Double? = null,
    val rbbExcessAmount: Double? = null,
    val notCoveredAmount: Double? = null
)

/**
 * Adjudication totals for the claim, one nullable Double per outcome (pended, denied, excluded,
 * eligible, approved and others); because they are Doubles, adding them can show floating-point
 * rounding.
 */
data class ApiClaimAdjudicationDetails(
    val pendedAmount: Double? = null,
    val deniedAmount: Double? = null,
    val excludedAmount: Double? = null,
    val eligibleAmount: Double? = null,
    val deductibleAmount: Double? = null,
    val offsetAmount: Double? = null,
    val onHoldAmount: Double? = null,
    val lowFundsAmount: Double? = null,
    val approvedAmount: Double? = null
)
