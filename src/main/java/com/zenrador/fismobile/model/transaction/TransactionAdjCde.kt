/*
 * Maps integer adjustment codes to named enum entries; the numbering skips 12.
 */
package com.zenrador.fismobile.model.transaction

enum class TransactionAdjCde(
    var intValue: Int
) {
    APPROVED(1),
    INELIGIBLE(2),
    PENDING(3),
    RESOLVEDEMPLOYEEPAY(4),
    RESOLVEDPAYROLLDEDUCTION(5),
    NEW(6),
    DENIED(7),
    UNKNOWN(8),
    RESOLVEDNOREFUND(9),
    INELIGIBLEPARTIALLYOFFSET(10),
    RESOLVEDOFFSETBYMANUALCLAIM(11),
    INSUFFICIENTDOCUMENTATION(13),
    ENTEREDNOTREVIEWED(14),
    REVERSED(15),
    CLAIMREVERSAL(16),
    OVERPAYMENT(17),
    OVERPAYMENTPARTIALLYRESOLVED(18),
    OVERPAYMENTRESOLVED(19),
    NONPOST(20),
    RETURNED(21),
    RESUBMITTED(22);

    companion object {
        /**
         * Scans values() linearly for a matching intValue; a code with no entry, such as 12, makes
         * the !! throw a NullPointerException, so callers must pass a listed code.
         */
        fun fromInt(cde: Int): TransactionAdjCde = values().find {
            it.intValue == cde
        }!!
    }
}
