package onboarding

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.lifecycle.viewModelScope
import app.ui.TrackedFlag
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.api.ParticipantService

/**
 * The first-run onboarding, shared by the screens of the onboarding activity: the steps to go
 * through, the one on screen, and the completion that ends the onboarding for good.
 */
class OnboardingViewModel(val participantService: ParticipantService) : ViewModel() {

    /** The steps to go through, in order; the activity's intent gives them. */
    var steps: List<OnboardingStep> = emptyList()

    /** The step on screen; null before the first one. */
    var currentStep: OnboardingStep? = null

    /** The text the greeting shows, if any. */
    var info: String? = null

    /** Marks the participant's onboarding as completed. */
    val completeOnboardingRequest = TrackedFlag<ApiParticipant>()

    /** Starts the steps again from the first one. */
    fun startTask() {
        currentStep = null
    }

    /** Records the step a screen of the onboarding does. */
    fun markStep(step: OnboardingStep, activity: ActivityOnboarding) {
        currentStep = step
    }

    /**
     * Opens the step after the current one; after the last step the onboarding is completed.
     */
    fun nextStep(activity: ActivityOnboarding) {
        val next = steps.getOrNull(steps.indexOf(currentStep) + 1)
        if (next == null) {
            completeOnboarding()
        } else {
            currentStep = next
            activity.navigate(next.destinationId)
        }
    }

    /**
     * [nextStep] for the skip buttons of the step screens, which move on through their own nav
     * controller.
     */
    fun navigate(navController: NavController) {
        val next = steps.getOrNull(steps.indexOf(currentStep) + 1)
        if (next == null) {
            completeOnboarding()
        } else {
            currentStep = next
            navController.navigate(next.destinationId)
        }
    }

    /** Skips the remaining steps for the last one, the almost-done dialog. */
    fun setActivity(activity: ActivityOnboarding) {
        currentStep = OnboardingStep.AlmostDone
        activity.navigate(OnboardingStep.AlmostDone.destinationId)
    }

    fun completeOnboarding() {
        completeOnboardingRequest.launch(viewModelScope) {
            participantService.updateParticipant(ApiParticipant(isOnboardingCompleted = true))
        }
    }

    // The names the step screens call the two calls above by.

    fun setCurrentStep(step: OnboardingStep, activity: ActivityOnboarding) = markStep(step, activity)

    fun setupOnboarding(step: OnboardingStep, activity: ActivityOnboarding) = markStep(step, activity)

    fun attachStep(step: OnboardingStep, activity: ActivityOnboarding) = markStep(step, activity)

    fun enableStep(step: OnboardingStep, activity: ActivityOnboarding) = markStep(step, activity)

    fun start(step: OnboardingStep, activity: ActivityOnboarding) = markStep(step, activity)

    fun navigate(step: OnboardingStep, activity: ActivityOnboarding) = markStep(step, activity)

    fun dispatch(step: OnboardingStep, activity: ActivityOnboarding) = markStep(step, activity)

    fun handleAction(step: OnboardingStep, activity: ActivityOnboarding) = markStep(step, activity)

    fun showGuide(step: OnboardingStep, activity: ActivityOnboarding) = markStep(step, activity)

    fun proceed(activity: ActivityOnboarding) = nextStep(activity)

    fun openNextStep(activity: ActivityOnboarding) = nextStep(activity)

    fun goToNextStep(activity: ActivityOnboarding) = nextStep(activity)

    fun finishSetup(activity: ActivityOnboarding) = nextStep(activity)

    fun onboardingComplete(activity: ActivityOnboarding) = nextStep(activity)

    fun submit(activity: ActivityOnboarding) = nextStep(activity)

    fun onComplete(activity: ActivityOnboarding) = nextStep(activity)

    fun completeStep(activity: ActivityOnboarding) = nextStep(activity)

    /** A step skipped with its skip button closes and the next one opens. */
    fun close(activity: ActivityOnboarding) = nextStep(activity)

    /** Once the location tracking choice is saved, the next step opens. */
    fun saveTrackingFlag(activity: ActivityOnboarding) = nextStep(activity)
}
