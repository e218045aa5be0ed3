package com.zenrador.fismobile.api

import app.ui.toLocalDateTime
import org.threeten.bp.LocalDateTime
import java.util.Date

data class ApiOpportunities(val items: List<ApiOpportunity> = emptyList())

/**
 * One opportunity of the participant. Its type decides which of the lists it carries: claims
 * waiting for a receipt, accounts that can take more contributions, or prescription savings.
 */
data class ApiOpportunity(
    val id: String? = null,
    val type: ApiOpportunityType = ApiOpportunityType(),
    val lastUpdateDate: Date? = null,
    val createDate: Date? = null,
    val claims: List<ApiReceiptClaim>? = null,
    val accountMaxOutInfos: List<ApiAccountMaxOutInfo>? = null,
    val prescriptionSavings: List<ApiPrescriptionSaving>? = null
) {
    fun lastUpdateDateAsLocalDateTime(): LocalDateTime? = lastUpdateDate?.toLocalDateTime()

    fun createDateAsLocalDateTime(): LocalDateTime? = createDate?.toLocalDateTime()
}

data class ApiOpportunityType(
    val id: String? = null,
    val description: String? = null,
    val points: Int? = null
)

/**
 * An activity item that needs a receipt, named by the key its type uses.
 */
data class ApiReceiptClaim(
    val title: String? = null,
    val typeCode: String? = null,
    val claimId: String? = null,
    val claimKey: Long? = null,
    val transactionKey: String? = null,
    val expenseDetails: List<ApiReceiptClaimExpense>? = null
)

data class ApiReceiptClaimExpense(val expenseKey: Long? = null)

data class ApiAccountMaxOutInfo(
    val flexAcctId: String? = null,
    val currentYearAmount: Double? = null,
    val priorYearAmount: Double? = null
)

data class ApiPrescriptionSaving(
    val title: String? = null,
    val prescription: ApiPrescription = ApiPrescription(),
    val pharmacy: ApiPharmacy = ApiPharmacy(),
    val savingOption: String? = null,
    val newPrice: Double? = null
)
