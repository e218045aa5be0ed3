package analytics.events

import java.util.Date

/*
 * Kotlin callers build these Java events with named arguments; each function takes the names they
 * use and hands on to the constructor.
 */

fun PatientInfoEvent(
    patientName: String?,
    patientNumber: String? = null,
    patientRelation: String? = null,
    patientBirthday: Date,
    patientAddress: String?,
    patientPhone: String?,
    patientEmail: String?
) = PatientInfoEvent(patientName, patientNumber, patientRelation, patientBirthday, patientAddress, patientPhone, patientEmail, null, null, 0)

fun TransactionEvent(transactionAmountCurrency: Double?, transactionId: String?, transactionStatus: String?) =
    TransactionEvent(transactionAmountCurrency, transactionId, transactionStatus, null, null, 0)
