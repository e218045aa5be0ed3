package app.viewmodel.drug

/**
 * Suspends until the service returns; any exception it throws reaches the caller.
 */
suspend fun DrugsViewModel.getParticipantCoroutine(): Participant {
    return participantService.getParticipant()
}
