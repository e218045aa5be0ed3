package com.zenrador.fismobile.model.accountactivity

/**
 * Repayment state of an activity entry with a balance due, by the code the server sends.
 */
enum class EmployeeActivityRepaymentStatus(val code: Int) {
    NotPaid(0),
    Pending(1),
    Paid(2),
    Failed(3)
}
