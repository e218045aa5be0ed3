package com.zenrador.fismobile.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Carryover, rollover and grace-period amounts of an account at load time.
 */
@Parcelize
data class CarryoverDetails(
    val carryOverBalance: Double,
    val carryOverPeriodCustomMessage: String?,
    val isInGracePeriod: Boolean,
    val expiringAmount: Double,
    val rolloverInLabel: String,
    val rolloverOutLabel: String,
    val rolloverInAmt: Double,
    val rolloverOutAmt: Double,
    val customCarryoverAmount: Double?,
    val customCarryoverAmountLabel: String?
) : Parcelable
