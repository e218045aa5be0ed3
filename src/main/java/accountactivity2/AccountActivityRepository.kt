/*
 * Loads an employee's account activity from the transactions service and turns each raw API record
 * into an AccountActivityItem tied to the user's accounts. loadAccountActivity serves the ordinary
 * list and keeps results in a concurrent map until clear() is called.
 * loadReassocAccountActivitySortedByDate queries once per reassociated account and does not cache.
 * Both paths pass their records and accounts to buildActivityItems, which fills defaults for
 * missing fields, drops items that cannot be shown and can sort newest first.
 */
package accountactivity2

import com.zenrador.fismobile.api.account.ApiReassocAccountInfo
import com.zenrador.fismobile.api.transaction.ApiEmployeeActivity
import com.zenrador.fismobile.api.transaction.ApiTransactionsService
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.model.accountactivity.AccountActivityItemAccount
import com.zenrador.fismobile.model.accountactivity.AccountActivityItemAmounts
import com.zenrador.fismobile.model.accountactivity.AccountActivityItemType
import com.zenrador.fismobile.model.accountactivity.AccountActivityStatus
import com.zenrador.fismobile.model.accountactivity.AccountActivityTaxData
import com.zenrador.fismobile.model.accountactivity.AccountActivityTransactionDetails
import com.zenrador.fismobile.model.accountactivity.AdjudicationDetails
import com.zenrador.fismobile.model.accountactivity.EClaimUIStatus
import com.zenrador.fismobile.model.accountactivity.EmployeeActivityRepaymentStatus
import com.zenrador.fismobile.model.accountactivity.ExpenseDetails
import com.zenrador.fismobile.model.accountactivity.Reasons
import com.zenrador.fismobile.model.accountactivity.ReimbursementDetails
import com.zenrador.fismobile.model.claim.ReceiptItem
import com.zenrador.fismobile.model.payment.FrequencyType
import com.zenrador.fismobile.model.transaction.HsaBillPayInfo
import com.zenrador.fismobile.model.transaction.HsaTransactionAdjudCde
import com.zenrador.fismobile.model.transaction.HsaTransactionDetail
import com.zenrador.fismobile.model.transaction.HsaTransactionOriginCode
import com.zenrador.fismobile.model.transaction.RepaymentStatus
import com.zenrador.fismobile.model.user.UserInfo
import app.ui.support.log
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

/**
 * Depends on the transactions service for raw activity and on AccountsRepository for the accounts
 * that activity entries are linked to.
 */
class AccountActivityRepository(private val transactionsService: ApiTransactionsService,
                                private val accountsRepository: AccountsRepository) {

    /**
     * The activity already loaded, by user and by request; kept until clear().
     */
    private val loadedActivity = ConcurrentHashMap<Triple<String, Boolean, Boolean>, List<AccountActivityItem>>()

    /**
     * Forgets the loaded activity, so that the next load asks the service again.
     */
    fun clear() = loadedActivity.clear()

    /**
     * Checks the cache first, then fetches activity, optionally narrows it, loads accounts and
     * builds the items. The cache key is the employee id plus both flags, so the same user with
     * different flags is fetched and stored separately.
     */
    suspend fun loadAccountActivity(userInfo: UserInfo, applyFilter: Boolean, sortByDate: Boolean): List<AccountActivityItem> {
        val key = Triple(userInfo.employeeId, applyFilter, sortByDate)
        // A cache hit returns before any service call, so neither the activity nor the accounts
        // are fetched again.
        loadedActivity[key]?.let { return it }
        // The filter flag is passed to the service as 1 or 0, and the same filter is applied again
        // locally below. A null response is treated as an empty list.
        val employeeActivity = transactionsService.getEmployeeActivity(
                tpaId = userInfo.tpaId,
                employerId = userInfo.employerId,
                participantId = userInfo.employeeId,
                filterAccountActivity = if (applyFilter) 1 else 0).orEmpty()

        // Keep only items with an outstanding balance that are unpaid or failed
        val filteredEmployeeActivity = if (applyFilter) employeeActivity.filter {
            // A missing balance counts as 0.0, so that record is dropped. For example, balanceDue
            // 25.0 with status NotPaid is kept, but balanceDue 0.0 with status Failed is removed.
            val balanceDue = it.balanceDue ?: 0.0
            balanceDue > 0 && (it.repaymentStatus == EmployeeActivityRepaymentStatus.NotPaid.code || it.repaymentStatus == EmployeeActivityRepaymentStatus.Failed.code)
        } else employeeActivity

        log(this, "Employee activity result: $filteredEmployeeActivity")

        // Accounts are loaded only after the activity call returns. They are used to match
        // reimbursement details by flex key.
        val accounts = accountsRepository.loadAccountsLight(userInfo)
        log(this, "Accounts result: $accounts")

        // Passes reassociated = false, so matching is done by flexKey. The built list is stored
        // under the key even when it is empty, so an empty result is also served from the cache
        // until clear().
        return buildActivityItems(filteredEmployeeActivity, accounts, false, sortByDate).also { loadedActivity[key] = it }
    }

    /**
     * Makes one service call for each reassociated info under each account. Null responses are
     * skipped, and all lists are flattened into a single list. The result is always sorted by date
     * and is never cached.
     */
    suspend fun loadReassocAccountActivitySortedByDate(userInfo: UserInfo, nestedAccounts: List<Pair<Account, List<ApiReassocAccountInfo>>>): List<AccountActivityItem> {
        val reassocActivity = nestedAccounts.map { optionItem ->
            val account = optionItem.first

            // Calls run one after another inside the suspend function, so the total time grows
            // with the number of reassociated infos.
            optionItem.second.mapNotNull { accountInfo ->
                transactionsService.getReassocEmployeeActivity(
                        tpaId1 = userInfo.tpaId,
                        employerId1 = userInfo.employerId,
                        participantId1 = userInfo.employeeId,
                        flexKey = account.flexKey,
                        tpaId2 = accountInfo.tpaId,
                        employerId2 = accountInfo.emprId,
                        participantId2 = accountInfo.participantId,
                        flexAcctId = accountInfo.flexAcctId.orEmpty())
            }.flatten()
        }.flatten()

        // Copies each account with _reassocAccountIds set to its infos' flexAcctId values,
        // skipping nulls. buildActivityItems uses these string ids to match details when
        // reassociated is true.
        val nestedAccountsNoInfo = nestedAccounts.map { optionItem ->
            optionItem.first.copy(_reassocAccountIds = optionItem.second.mapNotNull { info -> info.flexAcctId }.toList())
        }

        return buildActivityItems(reassocActivity, nestedAccountsNoInfo, true, true)
    }

    /**
     * Maps every API record to an AccountActivityItem and then filters the result. It sorts by
     * service start date only when sortActivityByDate is set. The reassociated flag chooses how
     * reimbursement details find their account.
     */
    fun buildActivityItems(employeeActivity: List<ApiEmployeeActivity>,
                           accounts: List<Account>,
                           reassociated: Boolean,
                           sortActivityByDate: Boolean): List<AccountActivityItem> {
        // The sequence is lazy: mapping, filtering and sorting all run when toList() is called at
        // the end.
        return employeeActivity.asSequence().map { apiActivity ->
            // Reassociated accounts are matched by their reassociated ids, others by flex key
            val reimbursementAccounts = (apiActivity.reimbursementDetails ?: emptyList()).mapNotNull { detail ->
                val accountLight = if (reassociated) {
                    // A key of 0 never matches. A null key is compared with each id's
                    // toLongOrNull(), so it matches an account whose id list has an entry that
                    // does not parse as a Long. For example, key 42 matches an account with ids
                    // ["7", "42"].
                    accounts.firstOrNull { account -> (detail.flexAcctKey == null || detail.flexAcctKey != 0L) && (account._reassocAccountIds?.any { detail.flexAcctKey == it.toLongOrNull() } ?: false) }
                } else {
                    // A null flexAcctKey never matches. The first account with an equal flexKey
                    // wins, so duplicate keys resolve to the earlier account.
                    accounts.firstOrNull { account -> detail.flexAcctKey != null && account.flexKey == detail.flexAcctKey }
                }

                // Details with no matching account are left out of reimbursementAccounts, but they
                // still appear in reimbursementDetails built below.
                accountLight?.let {
                    AccountActivityItemAccount(it.flexKey, it.displayHeader, detail.accountType ?: "")
                }
            }

            // Every missing amount becomes 0.0, so later code cannot tell a missing amount from a
            // real zero.
            val amounts = AccountActivityItemAmounts(
                    apiActivity.amount ?: 0.0,
                    apiActivity.billedAmount ?: 0.0,
                    apiActivity.allowedAmount ?: 0.0,
                    apiActivity.coveredAmount ?: 0.0,
                    apiActivity.responsibilityAmount ?: 0.0,
                    apiActivity.outOfPocketAmount ?: 0.0,
                    apiActivity.offsetAmount ?: 0.0,
                    apiActivity.accountsPaidAmount ?: 0.0,
                    apiActivity.remainingResponsibilityAmount ?: 0.0,
                    apiActivity.postTaxAmt ?: 0.0,
                    apiActivity.preTaxAmt ?: 0.0,
                    apiActivity.balanceDue ?: 0.0)

            // Built only when card details exist. It reuses the record's transactionKey, and
            // missing card fields default to empty strings or 0.0.
            val transactionDetails = apiActivity.cardTransactionDetails?.let { cardTransactionDetails ->
                AccountActivityTransactionDetails(
                    apiActivity.transactionKey,
                    cardTransactionDetails.accountTypeCode ?: "",
                    cardTransactionDetails.merchantName ?: "",
                    cardTransactionDetails.merchantType ?: "",
                    cardTransactionDetails.approvedAmount ?: 0.0,
                    cardTransactionDetails.postedAmount ?: 0.0,
                    cardTransactionDetails.ineligibleAmount ?: 0.0)
            }

            // The origin and adjudication codes are converted through fromInt. The other fields
            // are copied as they come.
            val hsaTransactionDetails = apiActivity.HSATransactionDetail?.let {
                HsaTransactionDetail(canUploadReceipt = it.canUploadReceipt,
                    displayName = it.displayName,
                    hsaTransactionType = it.HSATransactionType,
                    merchantName = it.merchantName,
                    originCode = HsaTransactionOriginCode.fromInt(it.originCde),
                    showGreenColorFlag = it.showGreenColorFlag,
                    showHoverHelpFlag = it.showHoverHelpFlag,
                    transactionAdjudCde = HsaTransactionAdjudCde.fromInt(it.transactionAdjudCde),
                    transactionAdjudDetailCde = it.transactionAdjudDetailCde,
                    transactionCde = it.transactionCde,
                    transactionEligibleAmt = it.transactionEligibleAmt,
                    transactionType = it.transactionType)
            }

            // Only the recurrence frequency is converted, through FrequencyType.fromInt. The other
            // bill-pay fields are passed through.
            val hsaBillPayInfo = apiActivity.HSABillPayInfo?.let {
                HsaBillPayInfo(accountDescription = it.accountDescription,
                    errorCode = it.errorCode,
                    errorDescription = it.errorDescription,
                    hsaBillPayStatus = it.HSABillPayStatus,
                    memo = it.memo,
                    nextPaymentDate = it.nextPaymentDate,
                    payeeAddress = it.payeeAddress,
                    payeeName = it.payeeName,
                    paymentDate = it.paymentDate,
                    paymentType = it.paymentType,
                    payProvider = it.payProvider,
                    recurrenceFrequency = FrequencyType.fromInt(it.recurrenceFrequency),
                    taskSchEndDate = it.taskSchEndDate,
                    taskSchKey = it.taskSchKey,
                    taskSchStartDate = it.taskSchStartDate,
                    totalRecurrence = it.totalRecurrence)
            }

            // A null expense list stays null here, while a null receipt list becomes an empty
            // list. expenseKey is converted to Long, and a missing key becomes 0.
            val expensesDetails = apiActivity.expensesDetails?.map { apiExpensesDetail ->
                ExpenseDetails(
                        claimLine = apiExpensesDetail.claimLineNum ?: 0,
                        eClaimUiStatus = EClaimUIStatus.fromInt(apiExpensesDetail.eClaimUIStatus),
                        description = apiExpensesDetail.descOfService ?: "",
                        providerChargedAmount = apiExpensesDetail.billedAmt ?: 0.0,
                        allowedAmount = apiExpensesDetail.insAmtAllowed ?: 0.0,
                        coveredAmount = apiExpensesDetail.insAmtPaid ?: 0.0,
                        totalResponsibilityAmount = apiExpensesDetail.totalPatientRespAmt ?: 0.0,
                        outOfPocketAmount = apiExpensesDetail.empePaidAmt ?: 0.0,
                        offsetAmount = apiExpensesDetail.offsetAmt ?: 0.0,
                        benefitAmount = apiExpensesDetail.totalReimbAmt ?: 0.0,
                        originCde = apiExpensesDetail.originCde ?: 0,
                        expenseKey = apiExpensesDetail.expenseKey?.toLong() ?: 0L,
                        notes = apiExpensesDetail.notes ?: "",
                        coPayAmount = apiExpensesDetail.coPayAmt ?: 0.0,
                        coinsAmount = apiExpensesDetail.coinsAmt ?: 0.0,
                        deductibleAmount = apiExpensesDetail.deductibleAmt ?: 0.0,
                        aboveRombAmount = apiExpensesDetail.aboveRcAmount ?: 0.0,
                        rbbExcessAmount = apiExpensesDetail.rbbExcessAmount ?: 0.0,
                        notCoveredAmount = apiExpensesDetail.notCoveredAmount ?: 0.0
                )
            }

            // Includes every reimbursement detail, including those whose account was not matched
            // above.
            val reimbursementDetails = apiActivity.reimbursementDetails?.map { reimbursementDetail ->
                ReimbursementDetails(
                        claimLine = reimbursementDetail.claimLineNumber ?: 0,
                        amount = reimbursementDetail.amount ?: 0.0,
                        previouslyPaidAmount = reimbursementDetail.prevPaidAmount ?: 0.0,
                        accountTypeCode = reimbursementDetail.accountType ?: "",
                        paidTo = reimbursementDetail.paidTo,
                        method = reimbursementDetail.method,
                        checkNumber = reimbursementDetail.checkNumber,
                        date = reimbursementDetail.date
                )
            }

            // Null adjudication details stay null. Otherwise each missing amount becomes 0.0.
            val claimAdjudicationDetails = apiActivity.claimAdjudicationDetails?.let {
                AdjudicationDetails(
                        pended = it.pendedAmount ?: 0.0,
                        denied = it.deniedAmount ?: 0.0,
                        excluded = it.excludedAmount ?: 0.0,
                        eligible = it.eligibleAmount ?: 0.0,
                        deductible = it.deductibleAmount ?: 0.0,
                        offset = it.offsetAmount ?: 0.0,
                        onHold = it.onHoldAmount ?: 0.0,
                        lowFunds = it.lowFundsAmount ?: 0.0,
                        approved = it.approvedAmount ?: 0.0
                )
            }

            // Tax data exists only when either amount is nonzero. For example, post 0.0 and pre
            // 50.0 gives tax data with taxYear defaulting to "". Both null or both 0.0 gives null.
            val taxData = if ((apiActivity.postTaxAmt
                            ?: 0.0) != 0.0 || (apiActivity.preTaxAmt ?: 0.0) != 0.0) AccountActivityTaxData(
                    postTaxAmt = apiActivity.postTaxAmt ?: 0.0,
                    preTaxAmt = apiActivity.preTaxAmt ?: 0.0,
                    taxYear = apiActivity.taxYear ?: "") else null

            val reasons = Reasons(apiActivity.denialReason, apiActivity.excludedReason, apiActivity.pendedReason)
            // Unrecognized type codes come back as UNKNOWN, and the filter below then drops those
            // items.
            val type = AccountActivityItemType.fromCode(apiActivity.typeCode)

            // A bill payment whose status text is "failed", in any letter case, is shown as DENIED
            // regardless of statusCode.
            val status = if (type == AccountActivityItemType.HSA_BILLPAY && (apiActivity.status ?: "").equals("failed", true)) {
                AccountActivityStatus.DENIED
            } else AccountActivityStatus.fromCode(apiActivity.statusCode)

            // A receipt without an upload date gets Date(0), the epoch.
            val receiptsDetails = (apiActivity.receiptsDetails ?: emptyList()).map { receipt ->
                ReceiptItem(
                        receipt.uploadDate ?: Date(0),
                        fileKey = receipt.fileKey)
            }

            // Arguments are positional, so their order must follow the AccountActivityItem
            // constructor exactly. Missing numeric keys become -1 and missing strings become "".
            AccountActivityItem(
                    apiActivity.actions ?: 0,
                    status,
                    apiActivity.status ?: "",
                    type,
                    apiActivity.date,
                    apiActivity.serviceStartDate,
                    apiActivity.serviceEndDate,
                    apiActivity.settlementDate,
                    apiActivity.claimKey ?: -1,
                    apiActivity.claimId ?: "",
                    apiActivity.claimant ?: "",
                    apiActivity.customDescription,
                    apiActivity.description ?: "",
                    apiActivity.expenseKey ?: -1,
                    apiActivity.patientAccountNumber ?: "",
                    apiActivity.providerKey ?: -1,
                    apiActivity.provider,
                    apiActivity.reimbursementMethod,
                    apiActivity.renderingProvider,
                    apiActivity.seqNumber ?: -1,
                    apiActivity.serviceCategoryCode,
                    apiActivity.serviceCategoryName,
                    apiActivity.trackingNumber,
                    apiActivity.hasReceipts ?: false,
                    receiptsDetails,
                    reimbursementAccounts,
                    amounts,
                    transactionDetails,
                    expensesDetails,
                    reimbursementDetails,
                    claimAdjudicationDetails,
                    reasons,
                    apiActivity.transactionKey,
                    taxData,
                    hsaBillPayInfo,
                    hsaTransactionDetails,
                    apiActivity.acctTypeCode,
                    apiActivity.flexAcctKey,
                    apiActivity.repaymentInitiatedDate,
                    RepaymentStatus.fromInt(apiActivity.repaymentStatus),
                    apiActivity.taxYear,
                    apiActivity.type,
                    apiActivity.checkNumber)
        }.filter {
            // Drop items with unknown status or type, without any service date, or planned bill payments
            it.status != AccountActivityStatus.UNKNOWN &&
                    it.type != AccountActivityItemType.UNKNOWN &&
                    (it.serviceStartDate != null || it.serviceEndDate != null) &&
                    !(it.type == AccountActivityItemType.HSA_BILLPAY && it.statusDescription.equals("planned", true))
        }.let{
            // Without sorting, items keep the order the service returned, minus those removed by
            // the filter.
            if(!sortActivityByDate) return@let it

            // Items with only an end date get Long.MIN_VALUE, so they sort last. The sort is
            // stable, so items with equal start dates keep their order from the service.
            it.sortedByDescending { activity ->
                activity.serviceStartDate?.time ?: Long.MIN_VALUE
            }
        }.toList()
    }
}
