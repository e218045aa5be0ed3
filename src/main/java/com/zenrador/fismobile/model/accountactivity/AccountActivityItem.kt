/*
 * Models one account activity entry, such as an HSA transaction, bill pay, deposit, card
 * transaction, claim or member expense, and turns its raw values into ready-to-display text. At
 * construction it works out uiStatus, displayDate, displayedAmount and details; details is a list
 * of titled sections whose rows map string resource ids to formatted values, and the type picks
 * which sections appear. Getters combine the actions flags with type and status to decide which
 * user actions are offered, and viewStatus uses those getters for partially approved items.
 * Parceling is written by hand: writeToParcel and CREATOR must keep the same field order, and
 * derived values are never written but rebuilt by the constructor.
 */
package com.zenrador.fismobile.model.accountactivity

import android.os.Parcel
import android.os.Parcelable
import m7.AppUtils
import app.ui.DateFormatter
import app.ui.formatCurrency
import app.ui.htmlToPlainText
import app.ui.nullIfBlank
import com.bpc.fismobile.R
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.model.claim.ReceiptItem
import com.zenrador.fismobile.model.transaction.HsaBillPayInfo
import com.zenrador.fismobile.model.transaction.HsaTransactionDetail
import com.zenrador.fismobile.model.transaction.RepaymentStatus
import kotlinx.parcelize.IgnoredOnParcel
import java.util.Calendar
import java.util.Date

/**
 * Immutable snapshot of one activity entry. Every property below that has an initializer is
 * computed once, in declaration order, while the object is built, including when CREATOR rebuilds
 * it from a parcel.
 */
data class AccountActivityItem(

    val actions: Int,
    val status: AccountActivityStatus,
    val statusDescription: String,
    val type: AccountActivityItemType,
    val transactionDate: Date?,
    val serviceStartDate: Date?,
    val serviceEndDate: Date?,
    val settlementDate: Date?,
    val claimKey: Long,
    val claimId: String,
    val claimant: String,
    val customDescription: String?,
    val description: String,
    val expenseKey: Long,
    val patientAccountNum: String,
    val providerKey: Long,
    val providerName: String?,
    val reimbursementMethod: String?,
    val renderingProvider: String?,
    val seqNumber: Long,
    val serviceCode: String?,
    val serviceCodeDescription: String?,
    val trackingNum: String?,
    val hasReceipts: Boolean,
    val receipts: List<ReceiptItem>,
    val accounts: List<AccountActivityItemAccount>,
    val amounts: AccountActivityItemAmounts,
    val transactionDetails: AccountActivityTransactionDetails?,
    val expenseDetails: List<ExpenseDetails>?,
    val reimbursementDetails: List<ReimbursementDetails>?,
    val adjudicationDetails: AdjudicationDetails?,
    val reasons: Reasons,
    val _transactionKey: String?,
    val taxData: AccountActivityTaxData?,
    val hsaBillPayInfo: HsaBillPayInfo?,
    val hsaTransactionDetail: HsaTransactionDetail?,
    val acctTypeCode: String?,
    val flexAcctKey: Long?,
    val repaymentInitiatedDate: Date?,
    val repaymentStatus: RepaymentStatus,
    val taxYear: String?,
    val typeDesc: String?,
    val checkNumber: String?,
) : Parcelable {
    // Worked example: for a DEPOSIT with typeDesc "X" and statusDescription "Y" this gives "X –
    // Y". A null typeDesc leaves only the status part, and a blank statusDescription is replaced
    // by the text of viewStatus.textRes. Every other type shows statusDescription unchanged.
    // Because this is computed during construction, the application instance must be reachable
    // whenever an item is created or unparceled.
    val uiStatus: String =
        when (type) {
            AccountActivityItemType.HSA_TRANSACTION,
            AccountActivityItemType.HSA_BILLPAY,
            AccountActivityItemType.DEPOSIT -> listOfNotNull(
                typeDesc,
                statusDescription.ifBlank {
                    SmartHsaApplication.getInstance().getString(viewStatus.textRes)
                },
            ).joinToString(" – ")

            else -> statusDescription
        }

    // True only when expenseDetails is non-null and holds at least one entry.
    // nulableExpenseOriginCde relies on this.
    val hasExpenseDetails = expenseDetails.isNullOrEmpty().not()

    // True only when customDescription is neither null nor blank.
    val hasCustomDescription = customDescription.isNullOrBlank().not()

    // Calls providerDateText during construction, so the flag reflects renderingProvider,
    // settlementDate and type as they were when the item was built.
    val hasProviderDateText = providerDateText().isNullOrBlank().not()

    // Prefers the service start date and falls back to the settlement date. The result is null
    // only when both dates are null.
    val displayDate =
        if (serviceStartDate == null)
            settlementDate
        else
            serviceStartDate

    // Card transactions show the approved amount, or 0.0 when there are no transaction details.
    // Every other type shows the member's responsibility amount.
    val displayedAmount = if (type == AccountActivityItemType.CARD_TRANSACTION)
        transactionDetails?.approvedAmount ?: 0.0
    else
        amounts.responsibility

    // Optional tax rows appended to several claim sections. This must stay declared above details,
    // because details reads it while the object is being built. It is null when taxData is null or
    // when both tax amounts are exactly 0.0, and orEmpty then turns that into an empty map.
    // Example: preTaxAmt 100.0 with postTaxAmt 0.0 still gives both amount rows.
    private val taxRows =
        when {
            taxData == null -> null
            taxData.preTaxAmt == 0.0 && taxData.postTaxAmt == 0.0 -> null
            else -> {
                mapOf(
                    R.string.pre_tax_amount to curFmtDefault(taxData.preTaxAmt),
                    R.string.post_tax_amount to curFmtDefault(taxData.postTaxAmt),
                ).run {
                    // Adding a map that holds the tax year in front of the amounts puts the
                    // tax-year row first in the map's insertion order, so it shows above the two
                    // amounts.
                    if (taxData.taxYear.isNullOrBlank().not()) {
                        mapOf(
                            R.string.tax_year to taxData.taxYear,
                        ) + this
                    } else {
                        this
                    }
                }
            }
        }.orEmpty()

    // Not written by writeToParcel. It is rebuilt from the constructor values each time the item
    // is created. Each type chooses its own sections. Where a branch uses listOfNotNull, the
    // shared adjudication section is dropped whenever adjudicationDetails() returns null.
    @IgnoredOnParcel
    val details: List<DetailsSection> =
        when (type) {
            // One summary section with the HSA transaction type and category, payee and check
            // number, followed by the adjudication section only when it has a non-zero amount.
            AccountActivityItemType.HSA_TRANSACTION -> listOfNotNull(
                SingleDetails(
                    R.string.account_activity_details,
                    mapOf(
                        R.string.aai_details_account to customDescription,
                        R.string.claim_details_date_of_transaction to dateFmt(
                            transactionDate,
                        ),
                        R.string.aai_details_amount to curFmtDefault(displayedAmount),
                        R.string.claim_details_irs_reporting_category to nullIfBlank(
                            hsaTransactionDetail?.hsaTransactionType,
                        ),
                        R.string.claim_details_type to nullIfBlank(
                            hsaTransactionDetail?.transactionType,
                        ),
                        R.string.claim_details_payee to nullIfBlank(providerName),
                        R.string.aai_details_check_number to nullIfBlank(checkNumber),
                        R.string.aai_details_denial_reason to nullIfBlank(reasons.denial)
                    )
                ),
                adjudicationDetails(),
            )

            // The denial-reason row takes the bill pay error description, not reasons.denial. This
            // branch uses listOf and has no adjudication section.
            AccountActivityItemType.HSA_BILLPAY -> listOf(
                SingleDetails(
                    R.string.account_activity_details,
                    mapOf(
                        R.string.aai_details_account to customDescription,
                        R.string.claim_details_date_of_transaction to dateFmt(
                            transactionDate,
                        ),
                        R.string.aai_details_amount to curFmtDefault(displayedAmount),
                        R.string.claim_details_irs_reporting_category to nullIfBlank(
                            hsaTransactionDetail?.hsaTransactionType,
                        ),
                        R.string.claim_details_type to nullIfBlank(
                            hsaTransactionDetail?.transactionType,
                        ),
                        R.string.claim_details_payee to nullIfBlank(providerName),
                        R.string.aai_details_check_number to nullIfBlank(checkNumber),
                        R.string.aai_details_next_payment_date to dateFmt(
                            hsaBillPayInfo?.nextPaymentDate,
                        ),
                        R.string.aai_details_denial_reason to hsaBillPayInfo?.errorDescription,
                    )
                ),
            )

            // A deposit shows only account, date, amount and the raw description. No tax rows and
            // no adjudication section are added.
            AccountActivityItemType.DEPOSIT -> listOf(
                SingleDetails(
                    R.string.account_activity_details,
                    mapOf(
                        R.string.aai_details_account to customDescription,
                        R.string.claim_details_date_of_transaction to dateFmt(
                            transactionDate,
                        ),
                        R.string.aai_details_amount to curFmtDefault(displayedAmount),
                        R.string.claim_details_description to description,
                    )
                ),
            )

            // Four sections: one payment entry per reimbursement detail, claim info with tax rows
            // appended, claim totals from amounts, and the adjudication section when present. A
            // null reimbursementDetails gives an empty payment list, not a missing section.
            AccountActivityItemType.FX_CLAIM -> listOfNotNull(
                ListDetails(
                    R.string.account_activity_payment_details,
                    reimbursementDetails.orEmpty().sortedBy { x -> x.date }.map { details ->
                        mapOf(
                            R.string.aai_details_claim_line to when (details.claimLine > 0) {
                                // A claim line of zero or below shows as an empty string, not "0".
                                // The same rule applies in the TC_CLAIM branches further down.
                                true -> details.claimLine.toString()
                                else -> ""
                            },
                            R.string.aai_details_payment_amount to curFmtDefault(details.amount),
                            R.string.aai_details_previously_paid_amount to curFmt(details.previouslyPaidAmount),
                            R.string.aai_details_account to customDescription.orEmpty(),
                            R.string.aai_details_paid_to to nullIfBlank(details.paidTo),
                            R.string.aai_details_payment_method to nullIfBlank(details.method),
                            R.string.aai_details_check_number to (nullIfBlank(details.checkNumber) ?: "-"),
                            R.string.aai_details_payment_date to dateFmt(details.date),
                        )
                    },
                ),
                SingleDetails(
                    R.string.account_activity_claim_info,
                    mapOf(
                        R.string.claim_details_transaction_date to dateFmt(settlementDate),
                        R.string.claim_details_description to nullIfBlank(
                            htmlToPlainText(description),
                        ),
                        R.string.claim_details_claimant to nullIfBlank(claimant),
                        R.string.claim_details_service_category_code to nullIfBlank(serviceCode),
                        R.string.claim_details_service_description to nullIfBlank(
                            serviceCodeDescription,
                        ),
                        R.string.claim_details_tracking_num to nullIfBlank(trackingNum),
                        R.string.claim_details_claim_id to claimId,
                        R.string.aai_details_denial_reason to reasons.denial,
                        R.string.aai_details_excluded_reason to reasons.excluded,
                        R.string.aai_details_pended_reason to reasons.pended,
                    ) + taxRows,
                ),
                SingleDetails(
                    R.string.account_activity_claim_totals,
                    mapOf(
                        R.string.account_activity_totals_provider_charged to curFmt(amounts.billed),
                        R.string.account_activity_totals_allowed to curFmt(amounts.allowed),
                        R.string.account_activity_totals_covered to curFmt(amounts.covered),
                        R.string.account_activity_totals_your_responsibility to curFmt(amounts.responsibility),
                        R.string.account_activity_totals_paid_oop to curFmt(amounts.outOfPocket),
                        R.string.account_activity_totals_offset_amt to curFmt(amounts.offset),
                        R.string.account_activity_totals_benefits_account to curFmt(amounts.accountsPaid),
                        R.string.account_activity_totals_remaining_responsibility to curFmt(
                            amounts.remainingResponsibility,
                        ),
                    ),
                ),
                adjudicationDetails()
            )

            // When transactionDetails is null, the card info section keeps only the tax rows, and
            // the payment section gets an empty map.
            AccountActivityItemType.CARD_TRANSACTION -> listOfNotNull(
                SingleDetails(
                    R.string.account_activity_card_info,
                    transactionDetails?.run {
                        mapOf(
                            R.string.claim_details_transaction_date to dateFmt(
                                transactionDate,
                            ),
                            R.string.transaction_details_claimant to nullIfBlank(claimant),
                            R.string.transaction_details_account to customDescription.orEmpty(),
                            R.string.transaction_details_merchant_name to nullIfBlank(merchantName),
                            R.string.transaction_details_merchant_type to nullIfBlank(merchantType),
                            R.string.transaction_details_total to curFmtDefault(amounts.total),
                            R.string.transaction_details_total_approved to curFmtDefault(
                                approvedAmount,
                            ),
                            R.string.transaction_details_ineligible_amount to curFmt(ineligibleAmount),
                        )
                    }.orEmpty().let { fields ->
                        fields + taxRows
                    },
                ),
                SingleDetails(
                    R.string.account_activity_payment_details,
                    transactionDetails?.run {
                        // These amounts use curFmt, so a null amount stays null here instead of
                        // being shown as zero.
                        mapOf(
                            R.string.account_activity_totals_total to curFmt(amounts.total),
                            R.string.account_activity_totals_posted to curFmt(postedAmount),
                            R.string.account_activity_totals_approved to curFmt(approvedAmount),
                        )
                    }.orEmpty(),
                ),
                adjudicationDetails()
            )

            // The section is built from the first reimbursement detail only. The method, date and
            // check-number rows use the details?. form, so they come out null when there is no
            // detail, and the tax rows are appended after them.
            AccountActivityItemType.MANUAL_CLAIM -> listOfNotNull(
                SingleDetails(
                    R.string.account_activity_claim_details,
                    reimbursementDetails?.firstOrNull().let { details ->
                        mapOf(
                            R.string.aai_details_denial_reason to reasons.denial,
                            R.string.claim_details_date_of_service to dateFmt(serviceStartDate),
                            R.string.claim_details_service_end_date to dateFmt(serviceEndDate),
                            R.string.claim_details_description to description.run {
                                // Turns the possibly HTML description into plain text before
                                // checking whether it is blank.
                                nullIfBlank(
                                    htmlToPlainText(
                                        this
                                    )
                                )
                            },
                            R.string.claim_details_claimant to nullIfBlank(claimant),
                            R.string.aai_details_reimbursement_method to nullIfBlank(details?.method),
                            R.string.aai_details_reimbursement_date to dateFmt(details?.date),
                            R.string.aai_details_payment_made_to_provider to reimbursementDetails?.run {
                                // If reimbursementDetails is null, run is skipped and the row
                                // value is null. Otherwise the value is "Yes" only when the first
                                // detail's isPaidToProvider is true, and "No" when it is false or
                                // null.
                                when (details?.isPaidToProvider) {
                                    true -> "Yes"
                                    else -> "No"
                                }
                            },
                            R.string.aai_details_check_number to details?.checkNumber
                        )
                    }.orEmpty() + taxRows,
                ),
                adjudicationDetails()
            )

            // A claim-details section with the tax rows appended, then one totals entry per
            // expense detail, then the adjudication section when present.
            AccountActivityItemType.MEMBER_EXPENSE -> listOfNotNull(
                (SingleDetails(
                    R.string.account_activity_claim_details,
                    mapOf(
                        R.string.aai_details_denial_reason to reasons.denial,
                        R.string.claim_details_service_start_date to dateFmt(serviceStartDate),
                        R.string.claim_details_service_end_date to dateFmt(serviceEndDate),
                        R.string.claim_details_claimant to nullIfBlank(claimant),
                        R.string.claim_details_provider to nullIfBlank(providerName),
                        R.string.claim_details_description to nullIfBlank(htmlToPlainText(description)),
                    ) + taxRows
                )),
                (ListDetails(
                    R.string.account_activity_totals,
                    expenseDetails.orEmpty().map { details ->
                        mapOf(
                            R.string.account_activity_totals_provider_charged to curFmt(
                                details.providerChargedAmount
                            ),
                            R.string.account_activity_totals_insurance_allowed to curFmt(
                                details.allowedAmount
                            ),
                            R.string.account_activity_totals_insurance_covered to curFmt(
                                details.coveredAmount
                            ),
                            R.string.account_activity_totals_my_responsibility to curFmt(
                                details.totalResponsibilityAmount
                            ),
                            R.string.account_activity_totals_reimbursed_from_my_accounts to curFmt(
                                details.benefitAmount
                            ),
                            R.string.account_activity_totals_paid_oop to curFmt(details.outOfPocketAmount),
                            R.string.account_activity_totals_my_remaining_responsibility to curFmt(
                                details.remainingResponsibilityAmount
                            ),
                        )
                    }
                )),
                adjudicationDetails()
            )

            // Uses listOf, so all five sections always appear even when their row maps are empty.
            // Adjudication amounts appear here inside the claim-details section and default to
            // zero, whereas adjudicationDetails() drops zero amounts.
            AccountActivityItemType.TC_CLAIM -> listOf(
                ListDetails(
                    R.string.account_activity_details,
                    reimbursementDetails?.sortedBy { x -> x.claimLine }?.map { details ->
                        mapOf(
                            R.string.aai_details_claim_line to when (details.claimLine > 0) {
                                // Reimbursement entries are ordered by claim line here, while the
                                // FX_CLAIM branch orders them by date.
                                true -> details.claimLine.toString()
                                else -> ""
                            },
                            R.string.aai_details_payment_amount to curFmtDefault(details.amount),
                            R.string.aai_details_previously_paid_amount to curFmt(details.previouslyPaidAmount),
                            R.string.aai_details_account to customDescription.orEmpty(),
                            R.string.aai_details_paid_to to nullIfBlank(details.paidTo),
                            R.string.aai_details_payment_method to nullIfBlank(details.method),
                            R.string.aai_details_check_number to (nullIfBlank(details.checkNumber) ?: "-"),
                            R.string.aai_details_payment_date to dateFmt(details.date),
                        )
                    }.orEmpty(),
                ),
                SingleDetails(
                    R.string.account_activity_claim_details,
                    mapOf(
                        R.string.account_activity_totals_total to curFmtDefault(amounts.total),
                        R.string.account_activity_totals_pending to curFmtDefault(
                            adjudicationDetails?.pended
                        ),
                        R.string.account_activity_totals_denied to curFmtDefault(
                            adjudicationDetails?.denied
                        ),
                        R.string.account_activity_totals_excluded to curFmtDefault(
                            adjudicationDetails?.excluded
                        ),
                        R.string.account_activity_totals_eligible to curFmtDefault(
                            adjudicationDetails?.eligible
                        ),
                        R.string.account_activity_totals_deductible to curFmtDefault(
                            adjudicationDetails?.deductible
                        ),
                        R.string.account_activity_totals_offset to curFmtDefault(
                            adjudicationDetails?.offset
                        ),
                        R.string.account_activity_totals_on_hold to curFmtDefault(
                            adjudicationDetails?.onHold
                        ),
                        R.string.account_activity_totals_low_funds to curFmtDefault(
                            adjudicationDetails?.lowFunds
                        ),
                        R.string.account_activity_totals_approved to curFmtDefault(
                            adjudicationDetails?.approved
                        ),
                        R.string.aai_details_denial_reason to reasons.denial,
                        R.string.aai_details_excluded_reason to reasons.excluded,
                        R.string.aai_details_pended_reason to reasons.pended,
                    ),
                ),
                SingleDetails(
                    R.string.account_activity_claim_info,
                    mapOf(
                        R.string.claim_details_transaction_date to dateFmt(settlementDate),
                        R.string.claim_details_service_date to dateFmt(serviceStartDate),
                        R.string.claim_details_provider_name to nullIfBlank(providerName),
                        R.string.claim_details_claimant to nullIfBlank(claimant),
                        R.string.claim_details_claim_num to claimId,
                        R.string.claim_details_service_category_code to nullIfBlank(serviceCode),
                        R.string.claim_details_description to nullIfBlank(serviceCodeDescription),
                        R.string.claim_details_patient_account_num to nullIfBlank(
                            patientAccountNum
                        ),
                        R.string.claim_details_tracking_num to nullIfBlank(trackingNum),
                    ) + taxRows,
                ),
                ListDetails(
                    R.string.account_activity_eob_payment_summary,
                    expenseDetails?.map { details ->
                        mapOf(
                            R.string.aai_details_line to when (details.claimLine > 0) {
                                // Each EOB line shows its own claim line, and shows a status only
                                // when eClaimUiStatus is set. That status is resolved to text
                                // through the application instance.
                                true -> details.claimLine.toString()
                                else -> ""
                            },
                            R.string.aai_details_status to details.eClaimUiStatus?.let { status ->
                                SmartHsaApplication.getInstance().getString(status.resId)
                            },
                            R.string.account_activity_totals_provider_charged to curFmt(
                                details.providerChargedAmount
                            ),
                            R.string.account_activity_totals_allowed to curFmt(details.allowedAmount),
                            R.string.account_activity_totals_covered to curFmt(details.coveredAmount),
                            R.string.account_activity_totals_your_responsibility to curFmt(
                                details.totalResponsibilityAmount
                            ),
                            R.string.account_activity_totals_paid_oop to curFmt(details.outOfPocketAmount),
                            R.string.account_activity_totals_offset_amt to curFmt(details.offsetAmount),
                            R.string.account_activity_totals_benefits_account to curFmt(
                                details.benefitAmount
                            ),
                            R.string.account_activity_totals_remaining_responsibility to curFmt(
                                details.remainingResponsibilityAmount
                            ),
                        )
                    }.orEmpty(),
                ),
                SingleDetails(
                    R.string.account_activity_totals,
                    expenseDetails?.run {
                        // Column totals over all expense lines. Example: two lines with provider
                        // charges 100.0 and 50.0 give a formatted 150.0. An empty list sums to 0.0
                        // in every row, while a null expenseDetails gives an empty map.
                        mapOf(
                            R.string.account_activity_totals_provider_charged to curFmt(sumOf { it.providerChargedAmount }),
                            R.string.account_activity_totals_allowed to curFmt(sumOf { it.allowedAmount }),
                            R.string.account_activity_totals_covered to curFmt(sumOf { it.coveredAmount }),
                            R.string.account_activity_totals_your_responsibility to curFmt(sumOf { it.totalResponsibilityAmount }),
                            R.string.account_activity_totals_paid_oop to curFmt(sumOf { it.outOfPocketAmount }),
                            R.string.account_activity_totals_offset_amt to curFmt(sumOf { it.offsetAmount }),
                            R.string.account_activity_totals_benefits_account to curFmt(sumOf { it.benefitAmount }),
                            R.string.account_activity_totals_remaining_responsibility to curFmt(sumOf { it.remainingResponsibilityAmount }),
                        )
                    }.orEmpty()
                ),
            )

            // Claim details with tax rows appended, plus the adjudication section when at least
            // one of its amounts is non-zero.
            AccountActivityItemType.MEMBER_CLAIM -> listOfNotNull(
                SingleDetails(
                    R.string.account_activity_claim_details,
                        mapOf(
                            R.string.aai_details_denial_reason to reasons.denial,
                            R.string.claim_details_claimant to nullIfBlank(claimant),
                            R.string.claim_details_tracking_num to nullIfBlank(trackingNum),
                            R.string.claim_details_service_start_date to dateFmt(serviceStartDate),
                            R.string.claim_details_service_end_date to dateFmt(serviceEndDate),
                            R.string.claim_details_provider to nullIfBlank(providerName),
                        ) + taxRows
                    ),
                adjudicationDetails(),
            )

            else -> emptyList()
        }

    // Returns null when none of the adjudication amounts is set (non-zero).
    private fun adjudicationDetails(): SingleDetails? {
        // Each amount goes through zeroToNull and then curFmt, so a missing or exactly zero amount
        // becomes a null row value. All nine keys are always present in the map.
        val adjudicationDetails = SingleDetails(
            R.string.account_activity_adjudication_details,
            mapOf(
                R.string.account_activity_totals_pending to this.adjudicationDetails.run {
                    curFmt(
                        this?.pended?.zeroToNull()
                    )
                },
                R.string.account_activity_totals_denied to this.adjudicationDetails.run {
                    curFmt(
                        this?.denied?.zeroToNull()
                    )
                },
                R.string.account_activity_totals_excluded to this.adjudicationDetails.run {
                    curFmt(
                        this?.excluded?.zeroToNull()
                    )
                },
                R.string.account_activity_totals_eligible to this.adjudicationDetails.run {
                    curFmt(
                        this?.eligible?.zeroToNull()
                    )
                },
                R.string.account_activity_totals_deductible to this.adjudicationDetails.run {
                    curFmt(
                        this?.deductible?.zeroToNull()
                    )
                },
                R.string.account_activity_totals_offset to this.adjudicationDetails.run {
                    curFmt(
                        this?.offset?.zeroToNull()
                    )
                },
                R.string.account_activity_totals_on_hold to this.adjudicationDetails.run {
                    curFmt(
                        this?.onHold?.zeroToNull()
                    )
                },
                R.string.account_activity_totals_low_funds to this.adjudicationDetails.run {
                    curFmt(
                        this?.lowFunds?.zeroToNull()
                    )
                },
                R.string.account_activity_totals_approved to this.adjudicationDetails.run {
                    curFmt(
                        this?.approved?.zeroToNull()
                    )
                },
            )
        )
        // Worked example: if every amount is 0.0 or the property is null, all row values are null
        // and the function returns null, so the callers' listOfNotNull drops the section. If only
        // denied is 12.5, the section is kept with one non-null row.
        return if (adjudicationDetails.rows.values.none { it != null }) {
            null
        } else {
            adjudicationDetails
        }
    }

    // Only an exact 0.0 becomes null. Negative and very small non-zero values are kept.
    private fun Double.zeroToNull() = if (this == 0.0) null else this

    // Null stays null, so the row value is null instead of a formatted zero.
    private fun curFmt(d: Double?): String? = d?.let { d.formatCurrency().toString() }
    // Null is replaced by defaultValue, 0.0 unless given, so the row always holds a formatted
    // amount.
    private fun curFmtDefault(d: Double?, defaultValue: Double = 0.0): String =
        (d ?: defaultValue).formatCurrency().toString()

    // Formats the date through DateFormatter.formatUtc. Rows built from null dates also go through
    // this call.
    private fun dateFmt(date: Date?): String? = DateFormatter.instance.formatUtc(date)

    // Recomputed on every read. It needs AppUtils.hasFlag on actions with AddReceipt to be true,
    // and also needs the per-type status check below.
    val attachReceiptAvailable: Boolean
        get() {
            // This when has no else branch, so every AccountActivityItemType entry must be listed.
            // Adding a new type stops compilation until a case is added here.
            val typeCheck = when (type) {
                // Card and HSA transactions accept a receipt unless they are already paid,
                // resolved as ineligible, or denied.
                AccountActivityItemType.HSA_TRANSACTION,
                AccountActivityItemType.CARD_TRANSACTION -> status !in listOf(
                    AccountActivityStatus.PAID,
                    AccountActivityStatus.INELIGIBLE_PURCHASE_RESOLVED,
                    AccountActivityStatus.DENIED
                )

                // These types never offer receipt upload, whatever the actions flags say.
                AccountActivityItemType.DEPOSIT,
                AccountActivityItemType.HSA_BILLPAY,
                AccountActivityItemType.UNKNOWN -> false

                // A manual claim accepts a receipt in every status except DENIED.
                AccountActivityItemType.MANUAL_CLAIM -> {
                    status != AccountActivityStatus.DENIED
                }

                // An FX claim blocks receipts in these five statuses and allows them in all
                // others.
                AccountActivityItemType.FX_CLAIM -> {
                    status !in listOf(
                        AccountActivityStatus.NOT_ELIGIBLE_FOR_REIMBURSEMENT,
                        AccountActivityStatus.APPLIED_TO_UP_FRONT_DEDUCTIBLE,
                        AccountActivityStatus.CLAIM_ADJUSTED_OVERPAID,
                        AccountActivityStatus.PAID,
                        AccountActivityStatus.PAID_OUT_OF_POCKET
                    )
                }

                // A member expense offers receipt upload only while it has no receipts.
                AccountActivityItemType.MEMBER_EXPENSE -> hasReceipts.not()

                // A TC claim blocks receipts in these four statuses and allows them in all others.
                AccountActivityItemType.TC_CLAIM ->
                    status !in listOf(
                        AccountActivityStatus.PAID_OUT_OF_POCKET,
                        AccountActivityStatus.PARTIALLY_PAID,
                        AccountActivityStatus.SUBMITTED_UNDER_REVIEW,
                        AccountActivityStatus.MATCHED_TO_CARD_TRANSACTION,
                    )
                // A member claim relies on the AddReceipt flag alone.
                AccountActivityItemType.MEMBER_CLAIM -> true
            }
            // Both conditions must hold. Example: a DEPOSIT returns false even when the AddReceipt
            // flag is set.
            return AppUtils.hasFlag(actions, ActivityActionType.AddReceipt) && typeCheck
        }

    // True only for the three claim or expense types, and only while their status is
    // ELIGIBLE_FOR_REIMBURSEMENT. Unlike the other action getters, it does not look at the actions
    // flags.
    val canBeReimbursedWithClaim: Boolean
        get() = when (type) {
            AccountActivityItemType.FX_CLAIM,
            AccountActivityItemType.MEMBER_EXPENSE,
            AccountActivityItemType.TC_CLAIM -> status == AccountActivityStatus.ELIGIBLE_FOR_REIMBURSEMENT
            else -> false
        }

    // Offered only for FX claims, and only when AppUtils.hasFlag on actions with MarkAsPaid is
    // true.
    val markAsPaidAvailable: Boolean
        get() = AppUtils.hasFlag(
            actions,
            ActivityActionType.MarkAsPaid
        ) && type == AccountActivityItemType.FX_CLAIM


    // Non-null form of nulableExpenseOriginCde, with 0 standing in for "not available".
    val expenseOriginCde: Int
        get() = nulableExpenseOriginCde ?: 0

    // Defined only for MEMBER_EXPENSE items with a non-negative expenseKey and at least one
    // expense detail. In every other case it is null.
    val nulableExpenseOriginCde: Int?
        get() = if (
            type == AccountActivityItemType.MEMBER_EXPENSE &&
            expenseKey >= 0L &&
            hasExpenseDetails
        ) {
            // Picks the first detail whose expenseKey equals this item's key. When none matches,
            // the result is null rather than the first detail's code.
            expenseDetails?.firstOrNull {
                it.expenseKey == expenseKey
            }?.originCde
        } else {
            null
        }

    // Only card transactions and manual claims expose a key. Every other type returns null, even
    // when _transactionKey is set.
    val transactionKey: String?
        get() = if (type != AccountActivityItemType.CARD_TRANSACTION && type != AccountActivityItemType.MANUAL_CLAIM)
            // The key from the transaction details wins, and the constructor's _transactionKey is
            // used only when that is null.
            null
        else transactionDetails?.transactionKey ?: this._transactionKey

    // Maps every AccountActivityStatus to a display bucket. This when has no else branch either,
    // so each new status must be placed here.
    val viewStatus: AccountActivityViewStatus
        get() = when (status) {
            // These three statuses are all shown as approved.
            AccountActivityStatus.APPROVED,
            AccountActivityStatus.APPLIED_TO_UP_FRONT_DEDUCTIBLE,
            AccountActivityStatus.CLAIM_ADJUSTED_REVERSED -> AccountActivityViewStatus.APPROVED

            // Statuses where the member is expected to act are grouped as ACTION_REQUIRED.
            AccountActivityStatus.NEEDS_RECEIPT,
            AccountActivityStatus.ELIGIBLE_FOR_REIMBURSEMENT -> AccountActivityViewStatus.ACTION_REQUIRED

            // Only SUBMITTED_UNDER_REVIEW counts as pending.
            AccountActivityStatus.SUBMITTED_UNDER_REVIEW -> AccountActivityViewStatus.PENDING

            // The only status whose bucket depends on the item's available actions. If receipt
            // upload, mark-as-paid or claim reimbursement is offered, it becomes ACTION_REQUIRED;
            // otherwise it is shown as PAID.
            AccountActivityStatus.PARTIALLY_APPROVED ->
                when {
                    // These getters read type, status and actions only, so using them from here
                    // does not loop back into viewStatus.
                    attachReceiptAvailable -> AccountActivityViewStatus.ACTION_REQUIRED
                    markAsPaidAvailable -> AccountActivityViewStatus.ACTION_REQUIRED
                    canBeReimbursedWithClaim -> AccountActivityViewStatus.ACTION_REQUIRED
                    else -> AccountActivityViewStatus.PAID
                }

            // All paid, resolved and matched outcomes, including INELIGIBLE_PURCHASE, share the
            // PAID bucket.
            AccountActivityStatus.PAID,
            AccountActivityStatus.CLAIM_ADJUSTED_OVERPAID,
            AccountActivityStatus.PARTIALLY_PAID,
            AccountActivityStatus.PAID_OUT_OF_POCKET,
            AccountActivityStatus.INELIGIBLE_PURCHASE_RESOLVED,
            AccountActivityStatus.MATCHED_TO_CARD_TRANSACTION,
            AccountActivityStatus.INELIGIBLE_PURCHASE -> AccountActivityViewStatus.PAID

            // Only DENIED is shown as denied.
            AccountActivityStatus.DENIED -> AccountActivityViewStatus.DENIED

            // Both of these statuses show no action and no outcome.
            AccountActivityStatus.NOT_ELIGIBLE_FOR_REIMBURSEMENT,
            AccountActivityStatus.UNKNOWN -> AccountActivityViewStatus.NO_ACTION
        }

    // These three type checks are shorthand for type comparisons and hold no state.
    val isFxClaim: Boolean
        get() = type == AccountActivityItemType.FX_CLAIM

    val isMemberExpense: Boolean
        get() = type == AccountActivityItemType.MEMBER_EXPENSE

    val isTcClaim: Boolean
        get() = type == AccountActivityItemType.TC_CLAIM

    // Builds the subtitle from the rendering provider and the settlement date text. FX claims
    // never include the date, because their date text is forced to null.
    fun providerDateText(): String? {
        val settlementDateText = if (type == AccountActivityItemType.FX_CLAIM)
            null
        else
            DateFormatter.instance.formatSlash(settlementDate)

        // Worked example: provider "P" with date text "D" gives "P (D)", provider only gives "P",
        // date only gives "D", and when neither is present the result is null.
        return when {
            renderingProvider.isNullOrBlank()
                .not() && settlementDateText.isNullOrBlank().not() -> "$renderingProvider ($settlementDateText)"

            renderingProvider.isNullOrBlank().not() && settlementDateText == null -> renderingProvider
            renderingProvider.isNullOrBlank() && settlementDateText != null -> settlementDateText
            else -> null
        }
    }

    // Returns a non-null date, so callers can compare or sort service dates without special
    // handling for null.
    fun serviceStartDateOrDistantPast(): Date {
        // A time of 0 milliseconds is the Unix epoch, which is earlier than any real service date.
        return serviceStartDate ?: Calendar.getInstance().apply {
            timeInMillis = 0
        }.time
    }

    // Reports no special contents, such as file descriptors, in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here must match the read order in createFromParcel exactly. Adding, removing
    // or reordering a field on one side shifts every later read.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(actions)
        // Enums are written by name and read back with valueOf, so renaming an enum entry breaks
        // reading parcels written earlier.
        out.writeString(status.name)
        out.writeString(statusDescription)
        out.writeString(type.name)
        // Dates go through Java serialization, and a null date is read back as null.
        out.writeSerializable(transactionDate)
        out.writeSerializable(serviceStartDate)
        out.writeSerializable(serviceEndDate)
        out.writeSerializable(settlementDate)
        out.writeLong(claimKey)
        out.writeString(claimId)
        out.writeString(claimant)
        out.writeString(customDescription)
        out.writeString(description)
        out.writeLong(expenseKey)
        out.writeString(patientAccountNum)
        out.writeLong(providerKey)
        out.writeString(providerName)
        out.writeString(reimbursementMethod)
        out.writeString(renderingProvider)
        out.writeLong(seqNumber)
        out.writeString(serviceCode)
        out.writeString(serviceCodeDescription)
        out.writeString(trackingNum)
        // The Boolean is written as 1 or 0, and the reader treats any non-zero value as true.
        out.writeInt(if (hasReceipts) 1 else 0)

        // Each list is written as its size followed by that many elements. The reader uses the
        // size to know how many entries to consume.
        out.writeInt(receipts.size)
        receipts.forEach { x -> x.writeToParcel(out, flags) }

        out.writeInt(accounts.size)
        accounts.forEach { x -> x.writeToParcel(out, flags) }

        amounts.writeToParcel(out, flags)

        // Each nullable object is preceded by a presence flag, 0 for null and 1 for present, and
        // its contents are written only when the flag is 1.
        if (transactionDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            transactionDetails.writeToParcel(out, flags)
        }

        // Nullable lists carry two headers, the presence flag first and then the size. An empty
        // list and a null list therefore stay distinct after a round trip.
        if (expenseDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(expenseDetails.size)
            expenseDetails.forEach { x -> x.writeToParcel(out, flags) }
        }

        if (reimbursementDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(reimbursementDetails.size)
            reimbursementDetails.forEach { x -> x.writeToParcel(out, flags) }
        }

        if (adjudicationDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            adjudicationDetails.writeToParcel(out, flags)
        }

        reasons.writeToParcel(out, flags)

        out.writeString(_transactionKey)

        if (taxData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            taxData.writeToParcel(out, flags)
        }

        if (hsaBillPayInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            hsaBillPayInfo.writeToParcel(out, flags)
        }

        if (hsaTransactionDetail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            hsaTransactionDetail.writeToParcel(out, flags)
        }

        out.writeString(acctTypeCode)

        // A nullable Long uses the same flag scheme, because writeLong cannot carry a null.
        if (flexAcctKey == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(flexAcctKey)
        }

        out.writeSerializable(repaymentInitiatedDate)
        // repaymentStatus is non-null, so its name is always written, and valueOf on the read side
        // expects a valid name.
        out.writeString(repaymentStatus.name)
        out.writeString(taxYear)
        out.writeString(typeDesc)
        out.writeString(checkNumber)
    }

    // Android looks up this CREATOR field by name to rebuild items from a parcel. JvmField exposes
    // it as a static field.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountActivityItem> = object : Parcelable.Creator<AccountActivityItem> {
            // Kotlin evaluates constructor arguments from left to right, so the reads below happen
            // in the same order as the writes in writeToParcel.
            override fun createFromParcel(parcel: Parcel): AccountActivityItem {
                // The !! reads match the constructor's non-null parameters. A null there, or an
                // unknown enum name passed to valueOf, throws an exception instead of producing an
                // item.
                return AccountActivityItem(
                    parcel.readInt(),
                    AccountActivityStatus.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    AccountActivityItemType.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    (0 until parcel.readInt()).map { ReceiptItem.CREATOR.createFromParcel(parcel) }.toList(),
                    (0 until parcel.readInt()).map { AccountActivityItemAccount.CREATOR.createFromParcel(parcel) }.toList(),
                    AccountActivityItemAmounts.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else AccountActivityTransactionDetails.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map {
                        // The presence flag is read first and the size second. The list is built
                        // only when the flag is non-zero, mirroring the writer.
                        ExpenseDetails.CREATOR.createFromParcel(
                            parcel
                        )
                    }
                        .toMutableList(),
                    if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map {
                        // Same flag-then-size scheme as expense details, and the result is a
                        // mutable list.
                        ReimbursementDetails.CREATOR.createFromParcel(parcel)
                    }
                        .toMutableList(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        AdjudicationDetails.CREATOR.createFromParcel(parcel),
                    Reasons.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        AccountActivityTaxData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0)
                        null
                    else
                        HsaBillPayInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0)
                        null
                    else
                        HsaTransactionDetail.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readLong(),
                    parcel.readSerializable() as Date?,
                    RepaymentStatus.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<AccountActivityItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
