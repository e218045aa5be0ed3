package savings

import app.quanotix.detail.BaseViewModel
import com.zenrador.fismobile.api.ParticipantService

/**
 * The prescription savings opportunity: the saving found and the pharmacies involved.
 */
class PrescriptionSavingsViewModel(val participantService: ParticipantService) : BaseViewModel() {
    val opportunity = createLiveData<PrescriptionSavingsUiState>()
}
