/*
 * Loads transaction data through the API service and turns nullable API records into domain
 * models, filling missing numbers with zero and missing strings with empty text. Each method makes
 * one service call and maps the reply; a null reply becomes an empty list. The methods share no
 * state beyond the service. `fetchTransactionAdditionalInfo` identifies a transaction by the
 * sequence number, settlement date and id that `fetchTransactions` fills in.
 */
package accountactivity2

import app.ui.htmlToPlainText
import com.zenrador.fismobile.api.transaction.ApiTransaction
import com.zenrador.fismobile.api.transaction.ApiTransactionsService
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.transaction.EFxClaimDisplayType
import com.zenrador.fismobile.model.transaction.FXClaimStatusEnum
import com.zenrador.fismobile.model.transaction.ReceiptInfo
import com.zenrador.fismobile.model.transaction.Transaction
import com.zenrador.fismobile.model.transaction.TransactionAdditionalInfo
import com.zenrador.fismobile.model.transaction.TransactionAdjCde
import com.zenrador.fismobile.model.transaction.TransactionDetailsEx
import com.zenrador.fismobile.model.transaction.TransactionStatus
import com.zenrador.fismobile.model.user.UserInfo
import app.ui.support.logInfo as logi

/**
 * Holds only the injected service, so calls from different coroutines do not interact through this
 * class.
 */
class TransactionsRepository(
    private val apiService: ApiTransactionsService,
) {
    /**
     * The four ids are passed to the service in the order received. A null reply gives an empty
     * list, and every missing amount becomes 0.0 (`claimLine` becomes 0).
     */
    suspend fun fetchFxClaimLines(
        fxClaimExtInvoiceId: String,
        fxClaimExtClaimantId: String,
        planId: String,
        tpaId: String
    ): List<TransactionDetailsEx> =
        apiService.fxClaimLines(fxClaimExtInvoiceId, fxClaimExtClaimantId, planId, tpaId)
            ?.map { with(it) {
                // The arguments are positional, so their order must match the
                // `TransactionDetailsEx` parameters exactly. Many neighbours are `Double`, so
                // swapping two of them still compiles.
                TransactionDetailsEx(
                    amount ?: 0.0,
                    aboveRCAmtReimbursed ?: 0.0,
                    aboveRCAmtRequested ?: 0.0,
                    benefitMaxMetAmtReimbursed ?: 0.0,
                    benefitMaxMetAmtRequested ?: 0.0,
                    claimLine ?: 0,
                    coinsuranceAmtReimbursed ?: 0.0,
                    coinsuranceAmtRequested ?: 0.0,
                    copayAmtRequested ?: 0.0,
                    copayAmtReimbursed ?: 0.0,
                    deductibleAmtRequested ?: 0.0,
                    deductibleAmtReimbursed ?: 0.0,
                    excessAmtReimbursed ?: 0.0,
                    excessAmtRequested ?: 0.0,
                    externalClaimID,
                    FXClaimStatusEnum.fromInt(fXClaimStatus),
                    EFxClaimDisplayType.fromInt(fXClaimDisplayType),
                    outOfPocketAmt ?: 0.0,
                    notCoveredAmtReimbursed ?: 0.0,
                    notCoveredAmtRequested ?: 0.0,
                    serviceEndDate,
                    txnAmtOrig ?: 0.0
                )
            }} ?: listOf()

    /**
     * The reply itself is used directly as the receiver; only `receiptsInfo` gets a null fallback.
     * With keys taken from `fetchTransactions`, a missing sequence number arrives here as 0 and a
     * missing settlement date as an empty string.
     */
    suspend fun fetchTransactionAdditionalInfo(
        userInfo: UserInfo,
        transaction: Transaction,
    ): TransactionAdditionalInfo = with(
        apiService.transactionAdditionalInfo(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            seqNumber = transaction.seqNumber,
            settlementDate = transaction.settlementDate,
            transactionId = transaction.transactionId
        )
    ) {
        TransactionAdditionalInfo(
            checkTraceNum = checkTraceNum,
            isPayProvider = isPayProvider,
            merchantName = merchantName,
            receiptsInfo = receiptsInfo
                ?.map {
                    // Each API receipt is copied field by field. A null receipt list becomes an
                    // empty list, so callers can iterate without a null check.
                    ReceiptInfo(
                        docDisplayName = it.docDisplayName,
                        docId = it.docId,
                        fileKey = it.fileKey,
                        originalFileName = it.originalFileName,
                        tpaId = it.tpaId,
                        uploadDate = it.uploadDate
                    )
                }
                ?: listOf(),
            reimbDate = reimbDate,
            reimbMethod = reimbMethod,
            scc = sCC
        )
    }

    /**
     * The raw reply is logged before the null check, so a null reply is logged too. The sequence
     * then maps and filters each record lazily until `toList`.
     */
    suspend fun fetchTransactions(
        userInfo: UserInfo,
        account: Account?
    ): List<Transaction> =
        apiService.transactions(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId
        ).also {
            logi("Transactions response: $it")
        }
        ?.asSequence()
        ?.map { apiTransaction: ApiTransaction ->
            with(apiTransaction) {
                // `statusText` keeps the raw status string, while `status` is its parsed form;
                // records whose status parses to UNKNOWN are dropped after mapping. A missing
                // `flexAcctKey` becomes -1. With an account whose `flexKey` is 7, such a record
                // fails the account filter, while `account == null` keeps every account's records.
                Transaction(
                    transactionId = transactionId.orEmpty(),
                    date = transactionDate,
                    accountFlexKey = flexAcctKey ?: -1,
                    status = TransactionStatus.fromString(transactionStatus.orEmpty()),
                    statusText = transactionStatus.orEmpty(),
                    amount = transactionAmt ?: 0.0,
                    availableBalance = balanceDue ?: 0.0,
                    type = transactionType.orEmpty(),
                    adjCode = TransactionAdjCde.fromInt(transactioAdjudCde ?: 0),
                    claimId = externalClaimID,
                    claimant = claimant.orEmpty(),
                    description = description.htmlToPlainText(),
                    startDate = serviceStartDate,
                    fxClaimStatus = fXClaimStatus,
                    fxClaimReimbursedTotalAmt = fXClaimReimbursedTotalAmt ?: 0.0,
                    transactionEligibleAmt = transactionEligibleAmt ?: 0.0,
                    settlementDate = settlementDate.orEmpty(),
                    seqNumber = seqNumber ?: 0,
                    hsaTransactionType = hSATransactionType,
                    hasReceipt = hasReceipt ?: false,
                    canUploadReceipt = canUploadReceipt ?: false,
                    postedAmount = postTaxAmt?.trim(),
                    preTaxAmount = preTaxAmt?.trim(),
                    taxYear = taxYear?.trim()
                )
            }
        }
        ?.filter { transaction -> transaction.status != TransactionStatus.UNKNOWN }
        ?.filter { transaction -> account == null || transaction.accountFlexKey == account.flexKey }
        ?.toList()
        ?: listOf()
}
