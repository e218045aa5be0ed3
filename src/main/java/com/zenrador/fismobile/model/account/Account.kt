package com.zenrador.fismobile.model.account

import android.os.Parcelable
import app.ui.endOfDay
import app.ui.toDateTime
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.ContributionByYear
import com.zenrador.fismobile.model.investor.InvestorAccountSummary
import com.zenrador.fismobile.model.profile.BankAccountValidationStatus
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDateTime
import java.math.BigDecimal
import java.util.Date

/**
 * A benefit account (HSA, FSA, HRA...) as the app shows it. serverDate is the server's time when
 * the account was loaded, and every "current" or "prior" rule uses it instead of the device clock.
 */
@Parcelize
data class Account(
    val allowManualClaims: Boolean,
    val flexAccountId: String,
    val flexKey: Long,
    val displayHeader: String,
    val typeOptions: Int,
    val availableBalance: Double,
    val balanceDue: Double,
    val totalDisbursed: Double,
    val accountType: AccountTypeEnum,
    val productPartnerId: String,
    val memo: String?,
    val portfolioBalance: Double,
    val outOfPocketPayments: Double,
    val isWcaBank: Boolean?,
    val planStartDate: Date?,
    val planEndDate: Date?,
    val planUsageDescription: String,
    val priority: Int,
    val submitClaimsLastDate: Date?,
    val eligibilityDate: Date?,
    val optInStatus: Boolean,
    val contributionByYear: Map<Int, ContributionByYear>,
    val externalBankAccounts: List<ExternalBankAccountInfo>,
    val employerPerPayPeriodAmount: Double,
    val employeePerPayPeriodAmount: Double,
    val enableAccountDormancy: Boolean,
    val accountTypeName: String,
    val cardEligible: Boolean,
    val serverDate: LocalDateTime,
    val acctStatusCde: CardholderAccountStatus,
    val linkedDTR: Boolean,
    val balance: Double,
    val annualElection: Double,
    val planId: String?,
    val hsaSummary: HSASummary?,
    val fsaSummary: FSASummary?,
    val displayableFields: List<DisplayableField>,
    val externalFunded: Boolean,
    val accountTypeClassDescription: String?,
    val coveragePeriodInfoList: List<CoveragePeriodInfo>,
    val customPlanDescription: String,
    val showCustomPlanDescriptionInCoveragePeriods: Boolean,
    val hsaAdvAccessibilityFlag: Boolean,
    val hsaAdvEligibility: Boolean,
    val hsaAdvance: HsaAdvance,
    val carryoverDetails: CarryoverDetails?,
    val planOptions2: Long,
    val expiringAmountCustomLabel: String?,
    val investmentSolutionState: InvestSolutionState,
    val mccFlags: Long,
    val internalFlexAcctOptions: Long,
    val availableMccClaimsCrossover: Boolean,
    val availableInternalFlexAcctOptionsCrossover: Boolean,
    val deAccStatus: Int,
    val hideCoveragePeriodDetails: Boolean,
    val hidePayrollInfoAndCharts: Boolean,
    val hideDeadlinesChartAndData: Boolean,
    val preauthBalance: Double,
    val investorAccountSummary: InvestorAccountSummary? = null,
    // Flex account ids this account was reassociated from, set only for reassociated activity.
    val _reassocAccountIds: List<String>? = null
) : Parcelable {

    val isHSA: Boolean
        get() = accountType == AccountTypeEnum.HSA

    val isVEBA: Boolean
        get() = accountType == AccountTypeEnum.VEBA

    val isLPFSA: Boolean
        get() = accountType == AccountTypeEnum.LPFSA

    val isDCA: Boolean
        get() = accountType == AccountTypeEnum.DCA

    // Health care, limited purpose and dependent care FSAs.
    val isFSA: Boolean
        get() = accountType == AccountTypeEnum.FSA || isLPFSA || isDCA

    val isDeductible: Boolean
        get() = accountType == AccountTypeEnum.DEDUCTIBLE

    val isValid: Boolean
        get() = flexKey > 0L

    // The plan year has not started yet on the server's date.
    val isFuture: Boolean
        get() = planStartDate?.let { serverDate < toDateTime(it) } ?: false

    // The plan year ended before the server's date (the whole end day still counts).
    val isPrior: Boolean
        get() = planEndDate?.let { serverDate > endOfDay(toDateTime(it)) } ?: false

    val isCurrent: Boolean
        get() = !isFuture && !isPrior

    val areDatesAvailable: Boolean
        get() = planStartDate != null && planEndDate != null

    val planStartDateAsDate: Date?
        get() = planStartDate

    val planEndDateAsDate: Date?
        get() = planEndDate

    // Dormancy is shown only where the plan enables it.
    val isDormant: Boolean
        get() = enableAccountDormancy && acctStatusCde == CardholderAccountStatus.DORMANT

    val isInvestmentAvailable: Boolean
        get() = (isHSA || isVEBA) && investmentSolutionState != InvestSolutionState.NONE

    val isHSAAdvanceEligible: Boolean
        get() = hsaAdvAccessibilityFlag && hsaAdvEligibility

    // The member may choose whether card claims are paid from the account.
    val isAutoPayEnabled: Boolean
        get() = availableMccClaimsCrossover

    // The member may choose whom claims are reimbursed to.
    val isAutoReimbursementEnabled: Boolean
        get() = availableInternalFlexAcctOptionsCrossover

    // An HSA funded through payroll shows what each pay check contributes.
    val hasContributionPerPayCheck: Boolean
        get() = employerPerPayPeriodAmount > 0.0 || employeePerPayPeriodAmount > 0.0

    // Only linked bank accounts that are active can send contributions.
    val activeExternalBankAccounts: List<ExternalBankAccountInfo>
        get() = externalBankAccounts.filter {
            BankAccountValidationStatus.fromInt(it.bankAccountStatusCdeEnumeration) == BankAccountValidationStatus.ACTIVE
        }

    // The plan's name where plans are listed, as the account header shows it.
    val planDisplayName: String
        get() = displayHeader

    // Dependents can be linked to every account except HSAs and VEBAs, which belong to the holder.
    val isSelectableByDependent: Boolean
        get() = !isHSA && !isVEBA

    fun hasInvestorAccountSummary(): Boolean = investorAccountSummary != null

    /**
     * Deductible accounts track a deductible, not money, so they show no balance.
     */
    val isBalanceVisible: Boolean
        get() = !isDeductible

    /**
     * HSAs and VEBAs show the cash they hold; other accounts show what is left to spend.
     */
    val mainBalanceInfo: BalanceInfo
        get() = if (isHSA || isVEBA) {
            BalanceInfo(R.string.accounts_cash_available_to_spend, BigDecimal.valueOf(balance))
        } else {
            BalanceInfo(R.string.account_remaining_balance, BigDecimal.valueOf(availableBalance))
        }

    // Investments of an HSA, or what was spent from other accounts.
    val primaryBalanceInfo: BalanceInfo?
        get() = if (isHSA || isVEBA) {
            val invested = investorAccountSummary?.equity?.equityValue ?: portfolioBalance
            if (isInvestmentAvailable && invested > 0.0) BalanceInfo(R.string.accounts_investment_balance, BigDecimal.valueOf(invested)) else null
        } else {
            BalanceInfo(R.string.account_spent, BigDecimal.valueOf(totalDisbursed))
        }

    // Holds on an HSA, or the annual election of other accounts.
    val secondaryBalanceInfo: BalanceInfo?
        get() = if (isHSA || isVEBA) {
            if (preauthBalance > 0.0) BalanceInfo(R.string.accounts_holds, BigDecimal.valueOf(preauthBalance)) else null
        } else {
            BalanceInfo(R.string.account_family_election, BigDecimal.valueOf(annualElection))
        }

    // A balance due comes first; otherwise a carryover amount with its custom label.
    val extraBalanceInfo: BalanceInfo?
        get() {
            if (balanceDue > 0.0) return BalanceInfo(R.string.account_balance_due, BigDecimal.valueOf(balanceDue))
            val carryover = carryoverDetails ?: return null
            val amount = carryover.customCarryoverAmount ?: return null
            if (amount <= 0.0) return null
            return BalanceInfo(R.string.account_expiring_amount, BigDecimal.valueOf(amount), carryover.customCarryoverAmountLabel)
        }

    /**
     * Remaining balance against the annual election, for accounts funded by an election.
     */
    val balanceGraphInfo: Pair<Number, Number>?
        get() = if (!isHSA && !isVEBA && !isDeductible && annualElection > 0.0) {
            availableBalance to annualElection
        } else {
            null
        }

    val isBalanceProgressVisible: Boolean
        get() = balanceGraphInfo != null

    val infoTextColor: Int
        get() = if (isDormant) R.color.inactive_gray else R.color.black

    fun hasDisplayableField(fieldName: String): Boolean = findDisplayableField(fieldName) != null

    /**
     * The label the server gives the named field, or null when the account has no such field.
     */
    fun getDisplayableFieldLabel(fieldName: String): String? =
        findDisplayableField(fieldName)?.label?.toString()?.takeIf { it.isNotEmpty() }

    // The name may be the field's api name or one of its alternative names.
    private fun findDisplayableField(fieldName: String): DisplayableField? {
        val known = DisplayableFields.forName(fieldName)
        return displayableFields.firstOrNull {
            it.originalFieldName == fieldName || (known != null && known.matches(it.originalFieldName))
        }
    }

    enum class AccountDetailsMccFlags(val code: Long) {
        MccFlagsClaimsCrossover(0x1L)
    }

    enum class InternalFlexAcctOptions(val code: Long) {
        InternalFlexAcctOptionsAutoPayProvider(0x1L)
    }

    enum class AccountDetailsPlanExtOptions(val code: Long) {
        AllowAutoReimbSettings(0x1L)
    }
}
