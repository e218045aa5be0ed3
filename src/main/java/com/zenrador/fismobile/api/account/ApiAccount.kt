package com.zenrador.fismobile.api.account

import java.util.Date

/**
 * One benefit account as the accounts list returns it.
 */
data class ApiAccount(
    val isValid: Boolean = true,
    val flexAcctId: String? = null,
    val flexAccountKey: Long? = null,
    val sourceFlexAcctKey: Long? = null,
    val accountDisplayHeader: String? = null,
    val accountType: String? = null,
    val accountTypeOptions: Int? = null,
    val acctTypeClassCde: Int? = null,
    val acctTypeClassDescription: String? = null,
    val acctStatusCde: Int? = null,
    val productPartnerId: String? = null,
    val productPartnerAcctStatus: Int? = null,
    val planId: String? = null,
    val planStartDate: Date? = null,
    val planEndDate: Date? = null,
    val submitClaimsLastDate: Date? = null,
    val gracePeriodEndDte: Date? = null,
    val planOptions2: Long? = null,
    val priority: Int? = null,
    val balance: Double? = null,
    val availBalance: Double? = null,
    val portfolioBalance: Double? = null,
    val preauthBalance: Double? = null,
    val payments: Double? = null,
    val annualElection: Double? = null,
    val totalContributions: Double? = null,
    val additionalDeposits: Double? = null,
    val expiringAmount: Double? = null,
    val expiringAmountCustomLabel: String? = null,
    val gracePeriodCarryoverBalance: Double? = null,
    val carryoverAmountCustomLabel: String? = null,
    val carryoverPeriodCustomMessage: String? = null,
    val customPlanDescription: String? = null,
    val reassociationAcctNum: String? = null,
    val isWCABank: Boolean? = null,
    val optInStatus: Boolean? = null,
    val enableAccountDormancy: Boolean? = null,
    val cardEligible: Boolean? = null,
    val isLinkedDTR: Boolean? = null,
    val externalFunded: Boolean? = null,
    val hideCoveragePeriodDetails: Boolean? = null,
    val hideDeadlinesChartAndData: Boolean? = null,
    val hidePayrollInfoAndCharts: Boolean? = null,
    val externalBankAccounts: List<ApiExternalBankAccountInfo>? = null,
    val displayableFields: List<ApiDisplayableField> = emptyList(),
    val accountDetailInfo: ApiAccountDetailInfo? = null
)

/**
 * A field the plan shows among the account details, optionally under another label.
 */
data class ApiDisplayableField(
    val originalFieldName: String? = null,
    val alternativeFieldName: String? = null
)
