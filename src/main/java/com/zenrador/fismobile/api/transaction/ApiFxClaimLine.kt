package com.zenrador.fismobile.api.transaction

import java.util.Date

/**
 * One line of a claim, with what was requested and what was reimbursed.
 */
data class ApiFxClaimLine(
    val amount: Double? = null,
    val aboveRCAmtReimbursed: Double? = null,
    val aboveRCAmtRequested: Double? = null,
    val benefitMaxMetAmtReimbursed: Double? = null,
    val benefitMaxMetAmtRequested: Double? = null,
    val claimLine: Int? = null,
    val coinsuranceAmtReimbursed: Double? = null,
    val coinsuranceAmtRequested: Double? = null,
    val copayAmtRequested: Double? = null,
    val copayAmtReimbursed: Double? = null,
    val deductibleAmtRequested: Double? = null,
    val deductibleAmtReimbursed: Double? = null,
    val excessAmtReimbursed: Double? = null,
    val excessAmtRequested: Double? = null,
    val externalClaimID: String? = null,
    val fXClaimStatus: Int? = null,
    val fXClaimDisplayType: Int? = null,
    val outOfPocketAmt: Double? = null,
    val notCoveredAmtReimbursed: Double? = null,
    val notCoveredAmtRequested: Double? = null,
    val serviceEndDate: Date? = null,
    val txnAmtOrig: Double? = null
)
