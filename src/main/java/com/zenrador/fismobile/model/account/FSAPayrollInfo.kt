/*
 * An FSA's payroll cycle, per-cycle employer and employee contributions, and the contributions
 * still to come.
 */
package com.zenrador.fismobile.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FSAPayrollInfo(
    val payrollCycle: Int,
    val employerContributionPerCycle: Double,
    val employeeContributionPerCycle: Double,
    val remainingContributions: Double
) : Parcelable
