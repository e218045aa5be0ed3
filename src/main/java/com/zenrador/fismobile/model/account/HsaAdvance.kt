/*
 * HSA advance figures: the disbursable balance, employee and outstanding items for the current and
 * prior year, and next year's initial amount.
 */
package com.zenrador.fismobile.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HsaAdvance(
    val hsaAdvTotalDisbursableBal: Double,
    val hsaAdvEmployee: HsaAdvanceItem,
    val hsaAdvEmployer: HsaAdvanceOutstandingItem,
    val priorYearHsaAdvEmployee: HsaAdvanceItem,
    val priorYearHsaAdvOutstanding: HsaAdvanceOutstandingItem,
    val futureYearHsaAdvInitialAmount: Double
) : Parcelable
