/*
 * Collects a mobile phone number on a screen bound to a fragment-scoped view model, submits it,
 * and reacts to the result through a view model shared across the activity. Loaded numbers flow
 * from phoneNumberState into the bound phoneNumber field. A successful submit navigates with an
 * analytics event and invalidates the add-phone opportunity. The shared spendFsaEvent then drives
 * the next step: outside onboarding it refreshes and opens the success screen, and during
 * onboarding the observer set up in onFinishSetup completes onboarding.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.events.AnalyticsAction
import analytics.events.AnalyticsEvents
import analytics.events.BaseEvent
import app.ui3.BaseOnboardingFragment
import databinding.FragmentOpportunityAddMobilePhoneBinding as OpportunityAddMobilePhoneBinding
import app.ui.navigateIfNotCurrent
import app.ui.requireBaseActivityFragment
import app.ui.requireOnboardingActivity
import app.ui.setVisibleIf
import ui.observeState
import app.opportunities.AddMobilePhoneClickListener
import app.notificationcenter.NotificationCenterViewModel
import onboarding.OnboardingStep
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.opportunity.MobilePhoneViewModel
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.opportunity.OpportunityType

class AddMobilePhoneFragment : BaseOnboardingFragment() {

    private val viewModel: MobilePhoneViewModel by viewModel()
    val mobilePhoneViewModel: MobilePhoneViewModel get() = viewModel
    /**
     * Koin scopes this to the host activity, so other screens see the same instance and its
     * opportunity state.
     */
    private val opportunityViewModel: NotificationCenterViewModel by sharedViewModel()
    /**
     * Set only between onCreateView and onDestroyView, and the safe calls turn any use outside
     * that window into a no-op.
     */
    private var binding: OpportunityAddMobilePhoneBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OpportunityAddMobilePhoneBinding.inflate(inflater, container, false).apply {
            // Lets the layout read and write phoneNumber directly, so a loaded "+1 (555) 010-2030"
            // shows as "15550102030" once the observer below strips the non-digits.
            viewModel = this@AddMobilePhoneFragment.viewModel
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The submit and skip buttons use the same listener class and differ only in the integer
        // passed to it.
        binding?.submitButton?.setOnClickListener(AddMobilePhoneClickListener(this, 1))

        // Keep only the digits of the loaded phone number
        viewModel.phoneNumberState.observeState(viewLifecycleOwner, { phone: String? ->
            viewModel.phoneNumber.set(phone?.replace("[^0-9]".toRegex(), ""))
        }, requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner) { e ->
            requireBaseActivityFragment().showError(e)
        }

        // On success, navigates with an analytics event whose action is set only outside
        // onboarding, then invalidates the opportunity; no finished callback is given, so the
        // spinner is hidden by the spendFsaEvent observer.
        viewModel.submitState.observeState(viewLifecycleOwner, { _: Unit ->
            requireBaseActivityFragment().navController().navigate(AnalyticsEvents.SMS_REGISTRATION_SUBMITTED, BaseEvent(null, if (!isActivityOnboarding()) AnalyticsAction.MOBILE_PHONE_ADD_SUCCESS else null))
            opportunityViewModel.invalidateOpportunity(OpportunityType.ADD_MOBILE_PHONE)
        }, requireBaseActivityFragment()::showSpinner, error = { requireBaseActivityFragment().showError(it) })

        // During onboarding the success screen is not shown
        if (isActivityOnboarding()) {
            // Returning here leaves the next step to the observer that onFinishSetup registers on
            // the same event.
            return
        }

        // Outside onboarding, each spendFsaEvent state refreshes the shared opportunities and then
        // opens the success destination.
        opportunityViewModel.spendFsaEvent.observeState(viewLifecycleOwner,
            state = {
                opportunityViewModel.refresh()
                navigateIfNotCurrent(R.id.opportunity_add_mobile_phone_success_fragment)
            },
            finished = requireBaseActivityFragment()::hideSpinner,
            error = { requireBaseActivityFragment().showError(it) }
        )
    }

    /**
     * Besides registering the step, lays out the screen for onboarding: helper and footer hidden,
     * skip button and body text shown.
     */
    override fun onSetupListeners() {
        // Register the current onboarding step
        onboardingNavigator().setupOnboarding(OnboardingStep.AddMobilePhone, requireOnboardingActivity())

        // Configure screen titles
        binding?.titleView?.setTitle(getString(R.string.onboarding_mobile_phone_title))
        binding?.titleView?.setSubtitle(getString(R.string.onboarding_mobile_phone_subtitle))
        binding?.helperText?.setVisibleIf(false)
        binding?.footerText?.setVisibleIf(false)
        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener(AddMobilePhoneClickListener(this@AddMobilePhoneFragment, 0))
        }
        binding?.bodyText?.setVisibleIf(true)
        binding?.submitButton?.setText(getString(R.string.submit))
    }

    override fun onFinishSetup() {
        // Complete onboarding once the opportunity is hidden
        opportunityViewModel.spendFsaEvent.observeState(viewLifecycleOwner,
            state = { onboardingNavigator().onboardingComplete(requireOnboardingActivity()) },
            finished = requireBaseActivityFragment()::hideSpinner,
            error = { requireBaseActivityFragment().showError(it) }
        )
    }

    /**
     * Clears the binding before super, so the fragment, which can outlive its view, keeps no
     * reference to the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
