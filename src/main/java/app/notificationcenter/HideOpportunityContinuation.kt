package app.notificationcenter

import com.zenrador.fismobile.model.opportunity.OpportunityType
import com.zenrador.fismobile.model.user.UserInfo

internal suspend fun NotificationCenterViewModel.hideOpportunityContinuation(
    userInfo: UserInfo, opportunity: OpportunityType
) {
    // The opportunities are reloaded to find the id for this type. If that type is absent, nothing
    // is hidden, and a missing id is sent as an empty string.
    val opportunities = loadOpportunities(userInfo)
    opportunities
        .firstOrNull { it.type == opportunity }
        ?.let {
            opportunitiesService.hideOpportunity(it.id.orEmpty())
        }
}
