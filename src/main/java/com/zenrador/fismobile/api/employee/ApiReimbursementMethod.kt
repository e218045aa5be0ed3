package com.zenrador.fismobile.api.employee

/**
 * One reimbursement method the employee may choose, by its code.
 */
data class ApiReimbursementMethod(val reimbursementMethod: Int? = null)
