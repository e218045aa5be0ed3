package com.zenrador.fismobile.model.transaction

/**
 * Repayment state of an activity item with a balance due. The codes are those of
 * EmployeeActivityRepaymentStatus.
 */
enum class RepaymentStatus(val intValue: Int) {
    NONE(-1),
    NOT_PAID(0),
    PENDING(1),
    PAID(2),
    FAILED(3);

    companion object {
        fun fromInt(value: Int?): RepaymentStatus = values().firstOrNull { it.intValue == value } ?: NONE
    }
}
