/*
 * FSA totals: the annual election and contributions split by employee and employer, with optional
 * payroll details and plan dates.
 */
package com.zenrador.fismobile.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FSASummary(
    val annualElectionAmount: Double,
    val totalContributions: Double,
    val employeeContributionAmount: Double,
    val employerContributionAmount: Double,
    val payRollInfo: FSAPayrollInfo?,
    val planDates: FSAPlanDates?
) : Parcelable
