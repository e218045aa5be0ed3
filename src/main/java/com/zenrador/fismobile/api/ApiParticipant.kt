package com.zenrador.fismobile.api

/**
 * The participant of the mobile back end: the Rx card, the progress flags, the medicine cabinet
 * and the insurance. Fields left null are not sent, so an update names only what it changes.
 */
data class ApiParticipant(
    val rxCardId: Long? = null,
    val isProvidersSearched: Boolean? = null,
    val isLocationTrackingEnabled: Boolean? = null,
    val isFundingCalculatorUsed: Boolean? = null,
    val isTutorialCompleted: Boolean? = null,
    val isOnboardingCompleted: Boolean? = null,
    val requestFeedback: Boolean? = null,
    val hasUsedFundingCalculator: Boolean? = null,
    var radius: Int? = null,
    val prescriptions: List<ApiPrescription>? = null,
    val pharmacy: ApiPharmacy? = null,
    val insuranceInformation: ApiParticipantInsurance? = null
)
