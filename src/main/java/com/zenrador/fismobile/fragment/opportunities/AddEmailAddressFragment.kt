/*
 * Collects an email address, either as an onboarding step or as a standalone screen. Submit and
 * skip clicks go to AddEmailAddressClickListener. The fragment then reacts to the emailModel
 * result: in onboarding it advances to the next step, and outside onboarding it refreshes the
 * notification center and opens the success screen.
 */
package com.zenrador.fismobile.fragment.opportunities

import analytics.events.AnalyticsAction
import analytics.events.AnalyticsEvents
import analytics.events.BaseEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui3.BaseOnboardingFragment
import com.bpc.fismobile.R
import databinding.FragmentOpportunityAddEmailAddressBinding
import app.ui.navigate
import app.ui.requireBaseActivityFragment
import app.ui.requireOnboardingActivity
import app.ui.setVisibleIf
import app.opportunities.AddEmailAddressClickListener
import app.notificationcenter.NotificationCenterViewModel
import onboarding.OnboardingStep
import opportunity.OpportunityViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddEmailAddressFragment: BaseOnboardingFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * every use goes through ?. for that reason.
     */
    var binding: FragmentOpportunityAddEmailAddressBinding? = null
    private val viewModel: OpportunityViewModel by viewModel()
    /**
     * Exposes the private view model under another name, so code outside the class reaches the
     * same instance.
     */
    val emailViewModel: OpportunityViewModel get() = viewModel

    /**
     * Shared with the host activity through Koin's sharedViewModel, while viewModel is scoped to
     * this fragment.
     */
    private val activityViewModel: NotificationCenterViewModel by sharedViewModel()

    override fun onFinishSetup() {
        // The callbacks cover a result, the start and end of loading (shown with the host's
        // spinner), and an error handed to show; a result logs the submission and moves onboarding
        // forward.
        viewModel.emailModel.observe(viewLifecycleOwner, {
            requireBaseActivityFragment().getAnalytics()
                .logEvent(AnalyticsEvents.EMAIL_ADDRESS_SUBMITTED)
            onboardingNavigator().goToNextStep(requireOnboardingActivity())
        }, requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner, { requireBaseActivityFragment().show(it) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentOpportunityAddEmailAddressBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.submitButton?.setOnClickListener(AddEmailAddressClickListener(this, 0))

        // Outside onboarding, a successful submit leads to the success screen
        if(!isActivityOnboarding())
            // Observed with viewLifecycleOwner, so it stops with the view; here the log carries
            // EMAIL_ADD_SUCCESS as event data.
            viewModel.emailModel.observe(viewLifecycleOwner, { success ->
                requireBaseActivityFragment().getAnalytics().logEventWithData(AnalyticsEvents.EMAIL_ADDRESS_SUBMITTED, BaseEvent(
                    null, AnalyticsAction.EMAIL_ADD_SUCCESS
                ))
                activityViewModel.refresh()
                navigate(R.id.opportunity_add_email_address_success_fragment)
            }, requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner, { requireBaseActivityFragment().show(it) })
    }

    override fun onSetupListeners() {
        // Registers this screen as the current onboarding step, then sets the title and shows a
        // skip button whose listener gets 1, where submit's gets 0.
        onboardingNavigator().setCurrentStep(OnboardingStep.AddEmailAddress, requireOnboardingActivity())
        binding?.titleView?.setTitle(getString(R.string.onboarding_email_title))
        binding?.titleView?.setSubtitle(getString(R.string.onboarding_email_subtitle))
        binding?.errorView?.setVisibleIf(false)
        binding?.submitButton?.text = getString(R.string.submit)
        binding?.skipButton?.setVisible(true)
        binding?.skipButton?.setOnClickListener(AddEmailAddressClickListener(this, 1))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
