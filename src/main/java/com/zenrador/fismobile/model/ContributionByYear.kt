package com.zenrador.fismobile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One year of HSA contributions, with the IRS limit that applies to the coverage tier.
 */
@Parcelize
data class ContributionByYear(
    val year: Int,
    val yourContributions: Double,
    val employerContributions: Double,
    val contributions: Double,
    val familyLimit: Double,
    val singleLimit: Double,
    val isSingleCoverage: Boolean,
    val totalContributions: Double
) : Parcelable
