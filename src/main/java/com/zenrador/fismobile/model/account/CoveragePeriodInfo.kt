package com.zenrador.fismobile.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * One coverage period of an account (a life event can split a plan year into several).
 */
@Parcelize
data class CoveragePeriodInfo(
    val annualElection: Double,
    val remainingBalance: Double,
    val spent: Double,
    val endDate: Date?,
    val startDate: Date?,
    val lifeEventDescription: String?,
    val customPlanDescription: String?,
    val showCustomPlanDescriptionInCoveragePeriods: Boolean
) : Parcelable
