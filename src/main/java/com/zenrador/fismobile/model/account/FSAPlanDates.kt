/*
 * Key dates of an FSA plan; each may be missing, so all are nullable.
 */
package com.zenrador.fismobile.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class FSAPlanDates(
    val startDate: Date?,
    val endDate: Date?,
    val lastDayToSpend: Date?,
    val lastDayToSubmitClaim: Date?
) : Parcelable
