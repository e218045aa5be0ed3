/*
 * Returns the participant obtained from the view model's participant service.
 */
package app.viewmodel.drug

import com.zenrador.fismobile.api.ApiParticipant as Participant

suspend fun DrugsViewModel.getParticipantCoroutine(): Participant {
    return participantService.getParticipant()
}
