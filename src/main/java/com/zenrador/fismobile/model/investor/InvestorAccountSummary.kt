/*
 * An investment account id with its equity, either possibly absent, parcelable.
 */
package com.zenrador.fismobile.model.investor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestorAccountSummary(
    val accountId: String?,
    val equity: InvestorAccountEquity?
) : Parcelable
