/*
 * One dated contribution to an account, split into employer and employee amounts.
 */
package com.zenrador.fismobile.model

import org.threeten.bp.LocalDate

data class Contribution(
    val flexAcctKey: Long,
    val contributionDate: LocalDate,
    val employerAmount: Double,
    val employeeAmount: Double
)
