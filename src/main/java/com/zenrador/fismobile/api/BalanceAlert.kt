package com.zenrador.fismobile.api

/**
 * What the participant owes for ineligible card charges, with the message to show.
 */
data class BalanceAlert(
    val balanceDue: Double = 0.0,
    val ineligibleChargeBalanceMessage: String? = null
) {
    fun hasBalanceDue() = balanceDue > 0.0
}
