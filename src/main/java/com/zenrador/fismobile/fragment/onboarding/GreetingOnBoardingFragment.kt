/*
 * Starts onboarding by copying the step list passed to the onboarding activity into the shared
 * view model. It then swaps itself out for the greeting screen.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bpc.fismobile.R
import app.ui3.OnboardingGreetingFragment
import onboarding.OnboardingStep
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.requireBaseActivityFragment
import app.ui.requireOnboardingActivity

class GreetingOnBoardingFragment : Fragment(R.layout.fragment_greeting_onboarding) {

    private val viewModel: OnboardingViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model's steps are overwritten only when the launching intent carries a "steps"
        // list; otherwise whatever the view model already holds is kept.
        requireOnboardingActivity().intent
            .extras?.getParcelableArrayList<OnboardingStep>("steps")?.let { steps ->
                viewModel.steps = steps
            }

        requireBaseActivityFragment().replaceFragment(OnboardingGreetingFragment(), false)
    }
}
