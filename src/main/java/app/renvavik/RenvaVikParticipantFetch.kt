/*
 * Adapts the participant service call to the suspend (UserInfo, CoroutineScope) fetch shape; both
 * arguments are ignored, and the result comes from RenvaVikViewModel's participantService.
 */
package app.renvavik

import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class RenvaVikParticipantFetch(private val viewModel: RenvaVikViewModel) : suspend (UserInfo, CoroutineScope) -> ApiParticipant {
    override suspend operator fun invoke(info: UserInfo, scope: CoroutineScope) = viewModel.participantService.getParticipant()
}
