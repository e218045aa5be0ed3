package app.notificationcenter

import com.zenrador.fismobile.model.opportunity.OpportunityType
import com.zenrador.fismobile.model.user.UserInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/**
 * [hideOpportunityContinuation] as the block the view model loads for the signed-in user; the
 * completion the caller passes is not used.
 */
class ConnectionErrorInfo(
    private val viewModel: NotificationCenterViewModel,
    private val opportunity: OpportunityType,
    completion: Continuation<*>?
) : suspend (UserInfo, CoroutineScope) -> Unit {
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) =
        viewModel.hideOpportunityContinuation(userInfo, opportunity)
}
