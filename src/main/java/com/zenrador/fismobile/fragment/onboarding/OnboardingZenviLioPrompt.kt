/*
 * Asks during onboarding whether to set up the medicine cabinet, after recording the
 * SetUpMedicalCabinet step on the shared onboarding view model. Answering yes navigates into the
 * medicine cabinet graph. Answering no asks a fragment-scoped PrescriptionViewModel to reset all
 * participant data, and onboarding moves to its next step only once that reset loads. Skip jumps
 * straight to the start destination.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bpc.fismobile.R
import databinding.FragmentZenviLioPromptBinding
import com.zenrador.fismobile.view.GridSelectableView
import app.ui.support.log
import onboarding.OnboardingStep
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prescription.PrescriptionViewModel
import util.observeResult
import app.ui.navigateIfNotCurrent
import app.ui.requireBaseActivityFragment
import app.ui.requireOnboardingActivity
import java.util.Locale

class OnboardingZenviLioPrompt : Fragment(R.layout.fragment_medicine_cabinet_prompt) {

    private val viewModel: OnboardingViewModel by sharedViewModel()
    /**
     * Scoped to this fragment by viewModel(), unlike the shared onboarding model, so its reset
     * request lives and ends with this screen.
     */
    private val zenviLioViewModel: PrescriptionViewModel by viewModel()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated from the constructor's layout instead of inflating
        // again; the binding stays local to this method.
        val binding = DataBindingUtil.bind<FragmentZenviLioPromptBinding>(view)
        getOnboardingViewModel().markStep(OnboardingStep.SetUpMedicalCabinet, requireOnboardingActivity())
        binding?.medScheduleCheckDialog?.apply {
            // Each option carries a Boolean as additionalInfo (true for Yes, false for No), which
            // the selection listener below casts back. Labels are uppercased with Locale.US so
            // their casing does not vary with the device language.
            setElements(listOf(
                GridSelectableView.SelectableValue(
                    getString(R.string.Yes).uppercase(Locale.US),
                    true
                ), GridSelectableView.SelectableValue(
                    getString(R.string.No).uppercase(Locale.US),
                    false
                )
            ))
        }
        binding?.medScheduleCheckDialog?.setOnItemSelectedListener { value ->
            if (value.additionalInfo as Boolean) {
                navigateIfNotCurrent(R.id.medicine_cabinet_graph)
            } else {
                zenviLioViewModel.resetAllParticipantData()
            }
        }
        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener {
                requireBaseActivityFragment().getNavController().navigate(R.id.startDestinationFragment)
            }
        }

        // A loaded reset advances onboarding through openNextStep. A failure shows the exception
        // as a toast and logs it, leaving the user on this prompt.
        zenviLioViewModel.resetDataRequest.observeResult(
            viewLifecycleOwner,
            onLoaded = {
                getOnboardingViewModel().openNextStep(requireOnboardingActivity())
            },
            onInitiated = requireBaseActivityFragment()::showSpinner,
            onCanceled = requireBaseActivityFragment()::hideSpinner,
            onFailed = { exception ->
                requireBaseActivityFragment().showExceptionToast(exception)
                log("Error during resetting participant data: $exception")
            }
        )
    }

    fun getOnboardingViewModel(): OnboardingViewModel = viewModel
}
