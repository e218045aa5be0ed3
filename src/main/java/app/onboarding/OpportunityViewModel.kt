package app.onboarding

import androidx.lifecycle.ViewModel
import app.ui.TrackedFlag
import com.zenrador.fismobile.api.ParticipantService
import kotlin.coroutines.Continuation
import onboarding.OnboardingStep

/**
 * The onboarding steps the signed-in participant has still to do, which the home screen starts
 * the onboarding with.
 */
class OpportunityViewModel(val participantService: ParticipantService) : ViewModel() {

    /** Whether the steps were loaded in this session; they are loaded once. */
    var stepsLoaded = false

    /** The steps still to do, in the order the onboarding shows them. */
    var remainingSteps = arrayListOf<OnboardingStep>()

    val opportunities = TrackedFlag<List<OnboardingStep>>()

    /**
     * None once the onboarding is completed. Otherwise every step, except those the participant's
     * data shows as done: location tracking enabled, an insurance given, prescriptions entered.
     */
    internal suspend fun loadRemainingSteps(): List<OnboardingStep> {
        val participant = participantService.getParticipant()
        val steps = arrayListOf<OnboardingStep>()
        if (participant.isOnboardingCompleted != true) {
            steps += OnboardingStep.values().filter {
                when (it) {
                    OnboardingStep.EnableLocationTracking -> participant.isLocationTrackingEnabled != true
                    OnboardingStep.AttachInsuranceCarrier -> participant.insuranceInformation == null
                    OnboardingStep.SetUpMedicalCabinet -> participant.prescriptions.isNullOrEmpty()
                    else -> true
                }
            }
        }
        remainingSteps = steps
        stepsLoaded = true
        return steps
    }
}

/**
 * The load of [OpportunityViewModel.opportunities]; the completion the caller passes is not used.
 */
class LoadRemainingStepsContinuation(
    private val viewModel: OpportunityViewModel,
    completion: Continuation<*>?
) : suspend () -> List<OnboardingStep> {
    override suspend fun invoke() = viewModel.loadRemainingSteps()
}
