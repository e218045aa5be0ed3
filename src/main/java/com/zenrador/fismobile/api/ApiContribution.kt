package com.zenrador.fismobile.api

import com.bpc.fismobile.R
import com.zenrador.fismobile.api.account.ApiExternalBankAccountInfo
import org.threeten.bp.ZonedDateTime
import java.util.Date

/**
 * One HSA contribution; displayDte is yyyyMMdd.
 */
data class ApiContribution(
    val flexAcctKey: Long? = null,
    val displayDte: String? = null,
    val depositAmtTotal: Double? = null,
    val depositAmtEmpe: Double? = null
)

/**
 * A contribution to make: the amount twice (total and employee part), the date as yyyyMMdd twice
 * and as a date, and the bank account it is drawn from.
 */
data class ApiContributionForSubmit(
    val depositAmtTotal: Double,
    val depositAmtEmpe: Double,
    val displayDte: String,
    val depositDte: String,
    val contributionDate: Date?,
    val externalBankAccount: ApiExternalBankAccountInfo?,
    val extBankAcctKey: Long,
    val flexAcctKey: Long,
    val status: Int,
    val contributionYear: Int,
    val tpaId: String?
)

/**
 * The dates between which contributions can be made.
 */
data class ApiDateBounds(
    val earliestContributionDate: ZonedDateTime? = null,
    val latestPriorContributionDate: ZonedDateTime? = null,
    val latestCurrentContributionDate: ZonedDateTime? = null,
    val externalAccountTransferDaysToDelay: Int = 0
)

enum class PendingContributionStatus(val v: Int) {
    PENDING(1)
}

/**
 * The tax year a contribution counts for; id names it on screen.
 */
enum class PendingContributionYearEnumeration(val id: Int, val value: Int) {
    CURRENT_YEAR(R.string.contribution_year_current, 0),
    PREVIOUS_YEAR(R.string.contribution_year_previous, 1)
}
