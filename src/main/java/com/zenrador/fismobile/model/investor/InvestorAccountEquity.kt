/*
 * An account's total equity value and its holdings, both possibly absent, parcelable.
 */
package com.zenrador.fismobile.model.investor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestorAccountEquity(
    val equityValue: Double?,
    val equityPositions: List<InvestorAccountEquityPosition>?
) : Parcelable
