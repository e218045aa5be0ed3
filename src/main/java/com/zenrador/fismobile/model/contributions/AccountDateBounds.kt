package com.zenrador.fismobile.model.contributions

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import kotlin.ranges.ClosedRange

data class AccountDateBounds(
    val earliestContributionDate: ZonedDateTime?,
    val latestPriorContributionDate: ZonedDateTime?,
    val latestCurrentContributionDate: ZonedDateTime?,
    val externalAccountTransferDaysToDelay: Int
) {
    /**
     * @return the range from the earliest contribution date to the latest current contribution date,
     * or null if either date is missing.
     */
    fun getCurrentYearRange(): ClosedRange<LocalDate>? {
        return if (earliestContributionDate != null && latestCurrentContributionDate != null) {
            // Both ranges share the earliest contribution date as their start; only the end date
            // differs.
            earliestContributionDate.toLocalDate()..latestCurrentContributionDate.toLocalDate()
        } else null
    }

    /**
     * @return the range from the earliest contribution date to the latest prior contribution date,
     * or null if either date is missing.
     */
    fun getPrevYearRange(): ClosedRange<LocalDate>? {
        // A missing earliestContributionDate makes both this and getCurrentYearRange return null.
        return if (earliestContributionDate != null && latestPriorContributionDate != null) {
            earliestContributionDate.toLocalDate()..latestPriorContributionDate.toLocalDate()
        } else null
    }
}
