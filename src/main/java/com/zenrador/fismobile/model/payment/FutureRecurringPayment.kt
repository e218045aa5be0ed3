package com.zenrador.fismobile.model.payment

import app.ui.Identifiable
import com.zenrador.fismobile.fragment.billpay.BillPayStatus
import org.threeten.bp.ZonedDateTime
import java.util.Date

/**
 * A scheduled (possibly recurring) bill payment.
 */
data class FutureRecurringPayment(
    val acctTypeCode: String?,
    val acctTypeDesc: String?,
    val claimant: String?,
    val claimKey: Long?,
    val employerId: String,
    val endDate: Date?,
    val frequencyType: FrequencyType,
    val nextRunDate: ZonedDateTime?,
    val participantId: String,
    val payee: String?,
    val remainingNumRecurrences: Int?,
    val scc: String?,
    val startDate: Date?,
    val taskScheduleKey: Long?,
    val totalNumRecurrences: Int?,
    val tpaId: String,
    val txnAmt: Double?,
    val type: RecurringClaimType
) : Identifiable<Long?> {
    // A payment is known by its schedule.
    override fun getId(): Long? = taskScheduleKey

    // A payment with a next run is still scheduled; one the scheduler could not run again has
    // none left.
    val viewBillPayItemStatus: BillPayStatus
        get() = if (nextRunDate != null) BillPayStatus.SCHEDULED else BillPayStatus.FAILED
}
