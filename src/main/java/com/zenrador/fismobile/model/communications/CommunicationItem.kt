package com.zenrador.fismobile.model.communications

import android.os.Parcelable
import app.ui.DateFormatter
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * One message of the communication center. A message counts as viewed once it has a viewed date.
 */
@Parcelize
data class CommunicationItem(
    val communicationRequestKey: Long,
    val communicationRuleChannel: Int?,
    val communicationRuleKey: Int,
    val communicationRuleName: String,
    val communicationRuleType: CommunicationRuleType,
    val communicationVersion: Int,
    val insertDte: Date?,
    val viewedDate: Date?,
    val subject: String?,
    val updateDte: Date?
) : Parcelable {
    fun isViewed(): Boolean = viewedDate != null

    fun creationDateString(): String? = DateFormatter.INSTANCE.formatMedium(insertDte)
}
