package com.zenrador.fismobile.model.transaction

import android.os.Parcelable
import app.transaction.TransactionCaptionMapper
import app.ui.Identifiable
import com.zenrador.fismobile.fragment.transactions.TransactionStatusDisplay
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * One row of the transactions list: a card transaction, a deposit or a claim.
 */
@Parcelize
data class Transaction(
    val transactionId: String,
    val date: Date?,
    val accountFlexKey: Long,
    val status: TransactionStatus,
    val statusText: String,
    val amount: Double,
    val availableBalance: Double,
    val type: String,
    val adjCode: TransactionAdjCde,
    val claimId: String?,
    val claimant: String,
    val description: String,
    val startDate: Date?,
    val fxClaimStatus: Int?,
    val fxClaimReimbursedTotalAmt: Double,
    val transactionEligibleAmt: Double,
    val settlementDate: String,
    val seqNumber: Long,
    val hsaTransactionType: String?,
    val hasReceipt: Boolean,
    val canUploadReceipt: Boolean,
    val postedAmount: String?,
    val preTaxAmount: String?,
    val taxYear: String?
) : Parcelable, Identifiable<String> {

    /** The lists tell rows apart by the transaction id. */
    override fun getId() = transactionId

    @IgnoredOnParcel
    val transactionType: TransactionType = TransactionType.convert(type)

    val fxClaimStatusEnum: FXClaimStatusEnum
        get() = FXClaimStatusEnum.fromInt(fxClaimStatus)

    // Claims from the external claims system carry that system's claim id.
    val isFX: Boolean
        get() = !claimId.isNullOrBlank()

    // An external claim the member can still act on: it is waiting for reimbursement or was only
    // partly approved.
    val isActionable: Boolean
        get() = fxClaimStatusEnum == FXClaimStatusEnum.ELIGIBLE_FOR_REIMBURSEMENT ||
                fxClaimStatusEnum == FXClaimStatusEnum.PARTIALLY_APPROVED

    val isEligibleForReceiptsUpload: Boolean
        get() = canUploadReceipt

    // The claims list shows what was reimbursed on an external claim, the amount otherwise.
    val transactionAmtForClaims: Double
        get() = if (isFX) fxClaimReimbursedTotalAmt else amount

    val transactionAmtForTransactions: Double
        get() = amount

    val transactionCaption: TransactionStatusDisplay
        get() = toViewStatus()

    // The claim status decides first, the transaction status otherwise.
    fun toViewStatus(): TransactionStatusDisplay =
        TransactionCaptionMapper.INSTANCE.invoke(this) as TransactionStatusDisplay
}
