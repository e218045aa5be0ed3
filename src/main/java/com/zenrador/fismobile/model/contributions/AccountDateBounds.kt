package com.zenrador.fismobile.model.contributions

import tf.g_2
import tf.u_2
import ub.a_2

data class AccountDateBounds(
    val earliestContributionDate: u_2?,
    val latestPriorContributionDate: u_2?,
    val latestCurrentContributionDate: u_2?,
    val externalAccountTransferDaysToDelay: Int
) {
    /**
     * @return the range from the earliest contribution date to the latest current contribution date,
     * or null if either date is missing.
     */
    fun getCurrentYearRange(): a_2<g_2>? {
        return if (earliestContributionDate != null && latestCurrentContributionDate != null) {
            // Both ranges share the earliest contribution date as their start; only the end date
            // differs.
            d7.a_2.x(earliestContributionDate.f.f, latestCurrentContributionDate.f.f)
        } else null
    }

    /**
     * @return the range from the earliest contribution date to the latest prior contribution date,
     * or null if either date is missing.
     */
    fun getPrevYearRange(): a_2<g_2>? {
        // A missing earliestContributionDate makes both this and getCurrentYearRange return null.
        return if (earliestContributionDate != null && latestPriorContributionDate != null) {
            d7.a_2.x(earliestContributionDate.f.f, latestPriorContributionDate.f.f)
        } else null
    }
}
