/*
 * Builds the notification center data from the signed-in user's messages and active opportunities,
 * then posts it to the view model's data and returns it. A failing messages or opportunities fetch
 * becomes an empty section, not an error. Account activity is loaded only when a receipt-to-claim
 * opportunity exists, and accounts only when an investments opportunity exists. Each opportunity
 * detail is expanded by the builder for its type.
 */
package app.notificationcenter

import accountactivity2.AccountTab
import app.ui.support.requireNonNullReceiver
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.model.communications.CommunicationItem
import com.zenrador.fismobile.model.opportunity.Opportunity
import com.zenrador.fismobile.model.opportunity.OpportunityStatus
import com.zenrador.fismobile.model.opportunity.OpportunityType
import com.zenrador.fismobile.model.opportunity.typeFromString

internal suspend fun NotificationCenterViewModel.loadNotificationsContinuation(forceRefresh: Boolean):
    NotificationCenterViewModel.NotificationCenterData {
    // With no user info, empty data is posted and returned before any service is called.
    val userInfo = getService().userInfo ?: return NotificationCenterViewModel.NotificationCenterData(
        emptyList<CommunicationItem>(), emptyList<Opportunity>()).also { data.postValue(it) }
    if (forceRefresh) {
        // Only a forced refresh reloads the session summary.
        opportunityRepository.loadSummaryInSession()
    }
    // Any exception from either fetch is swallowed: messages fall back to an empty list, and
    // opportunities to null, which becomes an empty list below.
    val messagesResponse = try {
        messageService.getCommunications(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
    } catch (e: Exception) {
        emptyList()
    }
    val opportunitiesResponse = try {
        opportunitiesService.getOpportunities(OpportunityStatus.ACTIVE.status)
    } catch (e: Exception) {
        null
    }
    requireNonNullReceiver("Opportunities response: $opportunitiesResponse")

    val details = opportunitiesResponse?.items ?: emptyList()

    // look for adj opportunity - we will use it's presence to determine whether to load account activity
    val adjOpportunity = details
        .firstOrNull { it.type.id.typeFromString() == OpportunityType.ADD_RECEIPT_TO_CLAIM }
    // The filter applies to whichever list is chosen and keeps only items where a receipt can be
    // attached.
    val accountActivity = if (null != adjOpportunity) {
        accountActivityRepository.loadAccountActivity(userInfo, false, false)
    } else {
        emptyList<AccountActivityItem>()
    }
        .filter { it.attachReceiptAvailable }

    val opportunities = details
        .map { detail ->
            val opportunityType = detail.type.id.typeFromString()
            when (opportunityType) {
                // A builder can return any number of entries for one detail, and flatten merges
                // them into one list.
                OpportunityType.ADD_RECEIPT_TO_CLAIM -> buildReceiptOpportunities(detail, accountActivity)
                OpportunityType.MAX_OUT_CONTRIBUTIONS -> buildMaxOutOpportunities(detail)
                OpportunityType.PRESCRIPTION_SAVINGS -> buildPrescriptionSavingOpportunities(detail)
                else -> {
                    // Other types yield one entry; a missing description becomes an empty string.
                    listOf(Opportunity(detail.id, opportunityType,
                        detail.type.description ?: "", detail.type.points, null, null, null,
                        detail.lastUpdateDateAsLocalDateTime(), detail.createDateAsLocalDateTime()))
                }
            }
        }
        .flatten()
        .filter { (it.type != null) && (it.type != OpportunityType.UNKNOWN) }

    // is the invest opportunity valid?
    val opportunitiesFinal = if (opportunities.any { it.type == OpportunityType.INVESTMENTS }) {
        val anyInvestAccounts = accountsRepository.loadAccountsFull(userInfo, AccountTab.ALL)
            .any { it.isInvestmentAvailable }
        // is invest opportunity present and do we have any invest-able accounts?
        if (!anyInvestAccounts)
            opportunities.filter { it.type != OpportunityType.INVESTMENTS }
        else
            null // invest opportunity is kept
    } else {
        null // no invest opportunities
    } ?: opportunities

    // postValue can be called off the main thread, and the same object is also returned to the
    // caller.
    return NotificationCenterViewModel.NotificationCenterData(messagesResponse, opportunitiesFinal).also { data.postValue(it) }
}
