package app.quanotix.detail

import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Saves whether the participant lets the app track their location.
 */
class ParticipantsSuspendLambda(
    private val isLocationTrackingEnabled: Boolean,
    private val viewModel: ParticipantViewModel
) : suspend (UserInfo, CoroutineScope) -> Unit {
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) {
        viewModel.participantService.updateParticipant(ApiParticipant(isLocationTrackingEnabled = isLocationTrackingEnabled))
    }
}
