/*
 * Shows the near-final onboarding screen as a dialog and records the AlmostDone step on the
 * activity-shared onboarding view model once the view exists. The user can skip to the app's start
 * destination or ask the view model to complete onboarding. The view model's
 * completeOnboardingRequest then drives the outcome: a spinner while it runs, closing the
 * onboarding activity on success, or a log line on failure.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bpc.fismobile.R
import databinding.FragmentOnboardingAlmostDoneBinding
import app.dialog.BaseDialogFragment
import app.ui.support.log
import onboarding.OnboardingStep
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.requireBaseActivityFragment
import app.ui.requireOnboardingActivity

class AlmostDoneDialogFragment : BaseDialogFragment() {

    /**
     * Koin's sharedViewModel returns the instance scoped to the hosting activity, so the
     * onboarding fragments here read and write the same steps and requests.
     */
    private val viewModel: OnboardingViewModel by sharedViewModel()

    /**
     * Set only between onCreateView and onDestroyView and null outside that span, which is why
     * onViewCreated reaches it through safe calls.
     */
    private var binding: FragmentOnboardingAlmostDoneBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentOnboardingAlmostDoneBinding>(
            inflater,
            R.layout.fragment_onboarding_almost_done,
            container,
            false
        ).apply {
            // Hands the shared onboarding view model to the layout's data-binding variable.
            viewModel = getOnboardingViewModel()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getOnboardingViewModel().markStep(
            OnboardingStep.AlmostDone, requireOnboardingActivity()
        )

        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener {
                requireBaseActivityFragment().getNavController().navigate(R.id.startDestinationFragment)
            }
        }

        binding?.completeOnboarding?.apply {
            setOnClickListener {
                getOnboardingViewModel().completeOnboarding()
            }
        }

        // Observed with viewLifecycleOwner, so these callbacks stop when this view is destroyed
        // and are registered again for each new view.
        getOnboardingViewModel().completeOnboardingRequest.observe(
            viewLifecycleOwner,
            onInitiated = requireBaseActivityFragment()::showSpinner,
            onSuccess = {
                // Requires the hosting base activity before closing the onboarding activity
                requireBaseActivityFragment()
                requireOnboardingActivity().finish()
            },
            onFailed = {
                log("Error during completing onboarding: $it")
            }
        )
    }

    fun getOnboardingViewModel(): OnboardingViewModel = viewModel

    override fun onDestroyView() {
        // Drops the reference so the destroyed view hierarchy is not kept alive while the fragment
        // instance itself outlives it.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
