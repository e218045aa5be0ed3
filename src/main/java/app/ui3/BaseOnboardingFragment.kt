package app.ui3

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.observeState
import app.ui.requireBaseActivityFragment
import app.ui.requireOnboardingActivity
import app.ui.support.requireNonNullReceiverAlt
import onboarding.OnboardingViewModel
import com.zenrador.fismobile.activity.ActivityOnboarding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Base for onboarding pages; subclasses override the two hooks, which run on every view creation.
 */
open class BaseOnboardingFragment : Fragment() {

    val onboarding: OnboardingViewModel by sharedViewModel()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // only set up when hosted by the onboarding activity
        if (!isActivityOnboarding()) {
            return
        }

        onboarding.completeOnboardingRequest.observeState(
            viewLifecycleOwner, onSuccess = {
                requireBaseActivityFragment()
                requireOnboardingActivity().finish()
            }, onLoading = requireBaseActivityFragment()::showSpinner,
            onError = { e ->
                requireNonNullReceiverAlt(this@BaseOnboardingFragment, "Error during completing onboarding: $e")
            }
        )

        // Runs after the completion observer is registered, listeners before finish setup, and
        // only when hosted by ActivityOnboarding.
        onSetupListeners()
        onFinishSetup()
    }

    /** The shared onboarding view model, which the step screens move through the steps with. */
    fun onboardingNavigator(): OnboardingViewModel = onboarding

    /** [onboardingNavigator] under the name the skip buttons' listeners read it by. */
    val navigator: OnboardingViewModel
        get() = onboarding

    open fun onSetupListeners() {

    }

    open fun onFinishSetup() {

    }

    /**
     * False also while detached, when activity is null.
     */
    fun isActivityOnboarding(): Boolean {
        return activity is ActivityOnboarding
    }

}
