/*
 * A plan expense with separate nullable eligibility flags, so any mix of them, or none, may be
 * set.
 */
package com.zenrador.fismobile.api.expense

data class ApiPlanExpense(
    val expenseId: Long? = null,
    val expenseName: String? = null,
    val expenseDescription: String? = null,
    val eligible: Boolean? = null,
    val eligibleWithLMN: Boolean? = null,
    val eligibleWithRx: Boolean? = null,
    val inEligible: Boolean? = null
)
