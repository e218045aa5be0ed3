/*
 * Fetches the participant through participantService as a suspend QuanoTixViewModel extension.
 */
package app.care.viewmodel

internal suspend fun QuanoTixViewModel.getParticipant() = this.participantService.getParticipant()
