/*
 * HSA totals for the current and prior year: contributions, rollovers and distributions, plus
 * current-year interest, the total available to spend and the trust account number.
 */
package com.zenrador.fismobile.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HSASummary(
    val currentYearContributions: Double,
    val currentYearTotContributions: Double,
    val currentYearRolloverContributions: Double,
    val currentYearDistributions: Double,
    val currentYearInterestPaid: Double,
    val priorYearContributions: Double,
    val totalPriorContributions: Double,
    val priorYearRolloverContributions: Double,
    val priorYearDistributions: Double,
    val totalAvailableToSpend: Double,
    val trustAcctNum: String
) : Parcelable
