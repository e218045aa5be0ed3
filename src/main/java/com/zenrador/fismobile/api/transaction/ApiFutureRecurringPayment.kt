package com.zenrador.fismobile.api.transaction

import org.threeten.bp.ZonedDateTime
import java.util.Date

/**
 * A scheduled (possibly recurring) bill payment; the frequency and type come as codes.
 */
data class ApiFutureRecurringPayment(
    val acctTypeCode: String? = null,
    val acctTypeDesc: String? = null,
    val claimant: String? = null,
    val claimKey: Long? = null,
    val employerId: String? = null,
    val endDate: Date? = null,
    val frequencyTypeCode: Int? = null,
    val nextRunDate: ZonedDateTime? = null,
    val participantId: String? = null,
    val payee: String? = null,
    val remainingNumRecurrences: Int? = null,
    val scc: String? = null,
    val startDate: Date? = null,
    val taskScheduleKey: Long? = null,
    val totalNumRecurrences: Int? = null,
    val tpaId: String? = null,
    val txnAmt: Double? = null,
    val type: Int? = null
)
