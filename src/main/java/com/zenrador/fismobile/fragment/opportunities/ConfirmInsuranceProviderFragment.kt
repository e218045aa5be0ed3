/*
 * Shows the confirmation step for a chosen insurance carrier and plan, and reacts to the result of
 * the submit request in an InsuranceSearchViewModel shared across the insurance_carrier_graph
 * navigation graph. onFinishSetup observes that request and, on success, asks the onboarding
 * navigator to finish setup. When the activity is not onboarding, onViewCreated observes it
 * instead: it refreshes the notification center, tracks the confirmed carrier and plan, and opens
 * the success screen.
 */
package com.zenrador.fismobile.fragment.opportunities

import analytics.events.AnalyticsEvents
import analytics.events.NotificationEvent
import analytics.events.TrackingCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui3.BaseOnboardingFragment
import com.bpc.fismobile.R
import databinding.FragmentConfirmInsuranceProviderBinding as ConfirmInsuranceProviderFragmentBinding
import app.ui.navigateIfNotCurrent
import app.ui.requireBaseActivityFragment
import app.ui.requireOnboardingActivity
import app.ui.withoutNullValues as toAnalyticsProperties
import insurance.InsuranceSearchViewModel
import app.notificationcenter.NotificationCenterViewModel
import onboarding.OnboardingStep as OnboardingAction
import app.opportunities.ConfirmInsuranceProviderClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmInsuranceProviderFragment: BaseOnboardingFragment() {

    private var binding: ConfirmInsuranceProviderFragmentBinding? = null
    /**
     * Scoped to the insurance_carrier_graph back stack entry, so this screen sees the same
     * instance, and the same selected carrier, as the other screens in that graph;
     * getBackStackEntry throws if the graph is not on the back stack.
     */
    private val viewModel: InsuranceSearchViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.insurance_carrier_graph)
    })
    val insuranceViewModel: InsuranceSearchViewModel get() = viewModel
    private val activityViewModel: NotificationCenterViewModel by sharedViewModel()

    override fun onFinishSetup() {
        // The lambdas are, in order, success, loading start, loading end and error; using
        // viewLifecycleOwner drops the observer with the view.
        viewModel.submitRequest.observe(viewLifecycleOwner, {
            onboardingNavigator().finishSetup(requireOnboardingActivity())
        }, requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner, {
            requireBaseActivityFragment().showError(it)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ConfirmInsuranceProviderFragmentBinding.inflate(inflater, container, false);
        binding?.viewModel = viewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside onboarding, success leads to the success screen rather than to finishing setup.
        if(!isActivityOnboarding())
            viewModel.submitRequest.observe(viewLifecycleOwner, {
                activityViewModel.refresh()

                // report the confirmed carrier and plan
                val analytics = requireBaseActivityFragment().analytics
                val event = AnalyticsEvents.INSURANCE_PLAN_CONFIRMED
                // Carrier name goes into notificationType and display name into
                // notificationMethod; both are null when no carrier is selected, and the map below
                // reads them back under the provider and plan labels.
                val params = NotificationEvent(viewModel.selectedCarrier.get()?.carrierName, viewModel.selectedCarrier.get()?.displayName)
                analytics.dispatcher.track(event, params, TrackingCallback(analytics, params, event),
                    mapOf("Insurance provider" to params.notificationType, "Insurance plan" to params.notificationMethod).toAnalyticsProperties())

                navigateIfNotCurrent(R.id.insurance_provider_success_fragment)
            }, requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner, {
                requireBaseActivityFragment().showError(it)
            })

        // The submit listener gets this fragment and 0; the skip listener below gets 1.
        binding?.submitButton?.setOnClickListener(ConfirmInsuranceProviderClickListener(this, 0))
    }

    override fun onSetupListeners() {
        onboardingNavigator().attachStep(OnboardingAction.AttachInsuranceCarrier, requireOnboardingActivity())
        binding?.titleView?.setTitle(getString(R.string.onboarding_insurance_plan_title))
        binding?.skipButton?.run {
            setVisible(true)
            setOnClickListener(ConfirmInsuranceProviderClickListener(this@ConfirmInsuranceProviderFragment, 1))
        }
        binding?.submitButton?.text = getString(R.string.submit)
    }

    override fun onDestroyView() {
        // Cleared before super so the views are not held while the fragment outlives its view.
        binding = null
        super.onDestroyView()
    }
}
