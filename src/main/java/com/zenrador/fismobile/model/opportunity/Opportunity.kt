package com.zenrador.fismobile.model.opportunity

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem
import org.threeten.bp.LocalDateTime

/**
 * One savings opportunity. Depending on its type it carries the activity entry that needs a
 * receipt, the HSA that can take more contributions or the prescription that can cost less.
 */
data class Opportunity(
    val id: String?,
    val type: OpportunityType?,
    val title: String?,
    val points: Int?,
    val accountActivityItem: AccountActivityItem? = null,
    val maxOutAccountInfo: MaxOutAccountInfo? = null,
    val prescriptionSaving: PrescriptionSaving? = null,
    val lastUpdateDate: LocalDateTime? = null,
    val createDate: LocalDateTime? = null
)
