/*
 * Onboarding step that asks whether the user has chronic conditions, using a two-item Yes/No grid
 * and a skip button. On view creation it reports the AddCondition action to the onboarding
 * navigator, fills the grid, and wires the selection: Yes navigates to the conditions screen,
 * while No logs an analytics event and launches a conditions load. An observer on that load
 * submits the onboarding step on success. Loading and errors go to the base activity's spinner and
 * error display.
 */
package com.zenrador.fismobile.fragment.conditions

import app.ui2.showApiError
import onboarding.OnboardingStep as ConditionsAction
import analytics.events.AnalyticsEvents
import analytics.events.OpportunityEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.ui2.ScreenClickListener
import com.bpc.fismobile.R
import com.zenrador.fismobile.view.GridSelectableView
import conditions.ConditionsViewModel
import conditions.LoadConditions
import databinding.FragmentChronicConditionsSelectorBinding
import app.ui.navigateIfNotCurrent
import app.ui.requireBaseActivityFragment
import app.ui.requireOnboardingActivity
import app.ui3.BaseOnboardingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.support.requireNonNullReceiver
import java.util.Locale

class ChronicConditionsSelectorFragment : BaseOnboardingFragment() {

    /**
     * Koin's viewModel scopes this to this fragment rather than to the activity.
     */
    private val viewModel by viewModel<ConditionsViewModel>()

    /**
     * Set only while the view exists and cleared in onDestroyView.
     */
    private var binding: FragmentChronicConditionsSelectorBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChronicConditionsSelectorBinding.inflate(inflater, container, false)
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reported on every view creation, so coming back to this screen reports the action again.
        onboardingNavigator().handleAction(ConditionsAction.AddCondition, requireOnboardingActivity())

        binding?.yesNoSelector?.apply {
            // Each element carries its answer in additionalInfo: true for Yes, false for No.
            // Labels are uppercased with Locale.US so the casing does not depend on the device
            // locale.
            setElements(
                listOf(
                    GridSelectableView.SelectableValue(getString(R.string.Yes).uppercase(Locale.US), additionalInfo = true),
                    GridSelectableView.SelectableValue(getString(R.string.No).uppercase(Locale.US), additionalInfo = false)
                )
            )
        }

        // "Yes" leads to the conditions list, "No" submits without any conditions
        binding?.yesNoSelector?.setOnItemSelectedListener {
            // Only an explicit true takes the Yes branch. Any other value takes the No path.
            if(it.additionalInfo == true) {
                navigateIfNotCurrent(R.id.conditions_fragment)
            } else {
                requireBaseActivityFragment().analytics.logEvent(
                    AnalyticsEvents.USER_CONDITIONS_EDITED,
                    OpportunityEvent(emptyMap<String, Any>(), null, null)
                )
                // The result of this load reaches the observer below, which submits the step.
                viewModel.conditions.launchLoad(viewModel.viewModelScope, LoadConditions(viewModel))
            }
        }

        binding?.skipButton?.apply {
            // Made visible here, and its click is handled by a ScreenClickListener holding this
            // fragment.
            setVisible(true)
            setOnClickListener(ScreenClickListener(this@ChronicConditionsSelectorFragment))
        }

        viewModel.conditions.observe(
            viewLifecycleOwner,
            {
                // Every successful emission submits the step, whatever value was loaded.
                onboardingNavigator().submit(requireOnboardingActivity())

            },
            requireBaseActivityFragment()::showSpinner,
            requireBaseActivityFragment()::hideSpinner,
            {
                // On error, the message goes to requireNonNullReceiver first, and then the error
                // is shown to the user.
                requireNonNullReceiver(this@ChronicConditionsSelectorFragment, "Error submitting conditions: $it")
                requireBaseActivityFragment().showApiError(it)
            }
        )
    }

    override fun onDestroyView() {
        // Cleared before super, as in onCreateView's counterpart, so the destroyed view is not
        // kept.
        binding = null
        super.onDestroyView()
    }
}
