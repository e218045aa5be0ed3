package com.zenrador.fismobile.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The employee's side of an HSA advance for one year.
 */
@Parcelize
data class HsaAdvanceItem(
    val initialAmount: Double,
    val depositOffsetYtd: Double,
    val usedYtd: Double,
    val pendingAuthorization: Double,
    val availBalance: Double
) : Parcelable
