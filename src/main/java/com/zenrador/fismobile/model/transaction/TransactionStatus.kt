/*
 * Parses status display text, which may hold HTML, into an enum entry: a few prefix and substring
 * rules are tried first, then a comparison against entry names, with UNKNOWN when nothing matches.
 */
package com.zenrador.fismobile.model.transaction

import app.ui.htmlToPlainText
import java.util.Locale

enum class TransactionStatus {
    APPROVED,
    ACTION_NEEDED,
    DENIED,
    AUTHORIZED,
    APPLIED_TO_DEDUCTIBLE,
    POSTED,
    PROCESSING,
    INELIGIBLE,
    NEW,
    DEDUCTIBLE,
    INSUFFICIENT,
    INSUFFICIENT_DOCUMENTATION,
    OFFSET,
    ONHOLD,
    PAID,
    OVERPAYMENT,
    OVERPAID,
    PARTIALLY_APPROVED,
    PARTIALLY_PAID,
    PENDED,
    PENDING,
    RESOLVED,
    RESOLVED_EMPLOYEE_PAY,
    REVERSED,
    INELIGIBLE_PARTIALLY_OFFSET,
    ELIGIBLE_FOR_REIMBURSEMENT,
    UNKNOWN;

    companion object {
        fun fromString(transactionString: String): TransactionStatus {
            // All newlines and spaces are removed, so "Partially Paid" becomes "PartiallyPaid".
            val parsedTransactionStatus = transactionString.htmlToPlainText()
                .replace("\n", "").replace(" ", "").trim()
            return when {
                // This prefix test is case-sensitive, and "Partially Approved" does not pass it,
                // so that text reaches the name lookup instead.
                parsedTransactionStatus.startsWith("Approved") -> APPROVED
                parsedTransactionStatus.startsWith("Authorized") -> AUTHORIZED
                parsedTransactionStatus.contains("Ineligible") &&
                    parsedTransactionStatus.contains("Partially") &&
                    parsedTransactionStatus.contains("Offset") -> INELIGIBLE_PARTIALLY_OFFSET
                else -> {
                    // Compares each entry name with its underscores removed against the
                    // upper-cased text, so "PartiallyPaid" matches PARTIALLY_PAID; the return
                    // inside also exits fromString directly.
                    values().find { it.name.replace("_", "") ==
                        parsedTransactionStatus.uppercase(Locale.US) }?.also {
                        return it
                    }

                    UNKNOWN
                }
            }
        }
    }
}
