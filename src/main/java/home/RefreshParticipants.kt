package home

import app.quanotix.detail.ParticipantViewModel
import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Brings the participant's location tracking flag in line with the location permission, when the
 * main screen refreshes its data.
 */
class RefreshParticipants(
    private val hasLocationPermission: Boolean,
    private val viewModel: ParticipantViewModel
) : suspend (UserInfo, CoroutineScope) -> Unit {
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) {
        viewModel.participantService.updateParticipant(ApiParticipant(isLocationTrackingEnabled = hasLocationPermission))
    }
}
