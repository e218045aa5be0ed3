/*
 * Four suspend actions over the participant service. Each is a function of a user and a scope,
 * uses neither, and returns the participant the service answers with. Each reads its inputs only
 * when invoked, so the state of its fields or the view model at that moment decides what is sent.
 */
package app.prescription

import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.api.ApiPrescription
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Adds [prescription] to the medicine cabinet.
 */
class AddPrescriptionAction(
    private val viewModel: PrescriptionViewModel,
    private val prescription: ApiPrescription
) : suspend (UserInfo, CoroutineScope) -> ApiParticipant {
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) =
        viewModel.participantService.addPrescription(prescription)
}

/**
 * Saves the changes of [prescription], found by its id.
 */
class ModifyPrescriptionAction(
    private val viewModel: PrescriptionViewModel,
    private val prescription: ApiPrescription
) : suspend (UserInfo, CoroutineScope) -> ApiParticipant {
    /**
     * A prescription with no id is sent with an empty string as its id.
     */
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) =
        viewModel.participantService.updatePrescription(prescription.id ?: "", prescription)
}

/**
 * Removes the prescription [id] from the medicine cabinet.
 */
class DeletePrescriptionAction(
    private val viewModel: PrescriptionViewModel,
    private val id: String
) : suspend (UserInfo, CoroutineScope) -> ApiParticipant {
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) =
        viewModel.participantService.deletePrescription(id)
}

/**
 * Saves the search radius set on the participant.
 */
class SearchPrescriptionCoroutine(
    private val viewModel: PrescriptionViewModel
) : suspend (UserInfo, CoroutineScope) -> ApiParticipant {
    /**
     * Sends a participant built with only a radius, taken from the participant field rather than
     * radiusInput. The radius is null when no participant is set.
     */
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) =
        viewModel.participantService.updateParticipant(ApiParticipant(radius = viewModel.participant.get()?.radius))
}
