/*
 * Holds the JSON shape of an account's detail answer and of its payroll part. Every field is
 * nullable with a null default, so a missing key leaves null rather than failing.
 * ApiAccountDetailInfo nests ApiAccountPayrollInfo under accountPayRollInfo, along with a list of
 * ApiCoveragePeriod. The HSA advance figures come as current, prior and future year sets, and the
 * future year has only the initial amount.
 */
package com.zenrador.fismobile.api.account

import java.util.Date

/**
 * The plan details of one account: deadlines, option flags, coverage periods, payroll and HSA
 * advance figures.
 */
data class ApiAccountDetailInfo(
    val accountType: String? = null,
    val planUsageDescription: String? = null,
    val spendingLastDate: Date? = null,
    val submitClaimsLastDate: Date? = null,
    val eligDte: Date? = null,
    val balanceDue: Double? = null,
    val spent: Double? = null,
    val dPAccAllowManualClaims: Boolean? = null,
    val mccFlags: Long? = null,
    val planMccFlags: Long? = null,
    val planExtOptions: Long? = null,
    val internalFlexAcctOptions: Long? = null,
    val rolloverInLabel: String? = null,
    val rolloverOutLabel: String? = null,
    val rolloverInAmt: Double? = null,
    val rolloverOutAmt: Double? = null,
    val coveragePeriodInfo: List<ApiCoveragePeriod>? = null,
    val showCustomPlanDescriptionInCoveragePeriods: Boolean? = null,
    val accountPayRollInfo: ApiAccountPayrollInfo? = null,
    val hsaAdvAccessibilityFlag: Boolean? = null,
    val hsaAdvEligibility: Boolean? = null,
    val hsaAdvTotalDisbursableBal: Double? = null,
    val hsaAdvInitialAmt: Double? = null,
    val hsaAdvDepositOffsetYtd: Double? = null,
    val hsaAdvUsedYtd: Double? = null,
    val hsaAdvAvailBal: Double? = null,
    val hsaAdvRecoveredYtd: Double? = null,
    val hsaAdvOutstandingBal: Double? = null,
    val priorYearHsaAdvInitialAmt: Double? = null,
    val priorYearHsaAdvDepositOffsetYtd: Double? = null,
    val priorYearHsaAdvUsedYtd: Double? = null,
    val priorYearHsaAdvAvailBal: Double? = null,
    val priorYearHsaAdvRecoveredYtd: Double? = null,
    val priorYearHsaAdvOutstandingBal: Double? = null,
    val futureYearHsaAdvInitialAmt: Double? = null
)

/**
 * Contribution figures for the account's payroll; all are nullable, so a missing amount must be
 * told apart from zero.
 */
data class ApiAccountPayrollInfo(
    val autoDepositCalendarKey: Int? = null,
    val payrollCycle: Int? = null,
    val employerPPPContributionsAmount: Double? = null,
    val employeePPPContribution: Double? = null,
    val remainingContributions: Double? = null
)
