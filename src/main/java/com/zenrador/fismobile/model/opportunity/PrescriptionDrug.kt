package com.zenrador.fismobile.model.opportunity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A prescription: its drug, and the price of one fill lasting the given number of days.
 */
@Parcelize
data class PrescriptionDrug(
    val id: String?,
    val name: String,
    val price: Double,
    val days: Int,
    val prescriptionPackageSize: Double,
    val prescriptionStrength: String?
) : Parcelable {

    // The fill price times the fills needed in a year; 0 when the fill length is unknown.
    val costPerYear: Double
        get() = if (days > 0) price * DAYS_PER_YEAR / days else 0.0

    private companion object {
        const val DAYS_PER_YEAR = 365.0
    }
}
