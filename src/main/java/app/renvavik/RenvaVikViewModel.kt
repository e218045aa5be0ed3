package app.renvavik

import app.quanotix.detail.BaseViewModel
import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.api.ParticipantService

/**
 * The Rx savings card: the participant, whose card id the card shows.
 */
class RenvaVikViewModel(val participantService: ParticipantService) : BaseViewModel() {
    val participantRequest = createLiveData<ApiParticipant>()
}
