package com.zenrador.fismobile.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What is still owed on an HSA advance for one year.
 */
@Parcelize
data class HsaAdvanceOutstandingItem(
    val employeeUsedYtd: Double,
    val recoveredYtd: Double,
    val outstandingBal: Double
) : Parcelable
