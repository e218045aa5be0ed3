/*
 * Runs the location-permission screen, used both inside onboarding and on its own. When the view
 * is created, it presets the allow and deny checkboxes from the current permission state, starting
 * location updates when permission is already granted. It also wires checkbox and submit clicks to
 * listener objects that receive this fragment. Outside onboarding, a successful participants
 * update refreshes the shared notification center and navigates home. In onboarding,
 * onSetupListeners adds a skip button and a submit label, and onFinishSetup saves the tracking
 * flag once the update succeeds.
 */
package com.zenrador.fismobile.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bpc.fismobile.R
import databinding.FragmentFindLocationBinding as FindLocationFragmentBinding
import app.listeners.ClickDispatcher
import app.listeners.FindLocationClickListener
import app.service.LocationFinder
import app.ui.support.logError
import app.notificationcenter.NotificationCenterViewModel
import app.ui3.BaseOnboardingFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.quanotix.detail.ParticipantViewModel
import onboarding.OnboardingStep as OnboardingSteps
import app.ui.navigateIfNotCurrent
import app.ui.requireBaseActivityFragment
import app.ui.requireOnboardingActivity
import app.ui.setVisibleIf
import app.ui.show

class FindLocationFragment : BaseOnboardingFragment() {

    val trackingViewModel: ParticipantViewModel by viewModel()
    val locationSettings: LocationFinder by inject()
    private val activityViewModel: NotificationCenterViewModel by sharedViewModel()

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through safe calls, so
     * access outside the view lifetime does nothing.
     */
    @JvmField var binding: FindLocationFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FindLocationFragmentBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isActivityOnboarding()) {
            // The observe call takes success, show-spinner, hide-spinner and error callbacks, and
            // the spinner callbacks come from the host activity.
            trackingViewModel.participants.observe(viewLifecycleOwner, {
                activityViewModel.refresh()
                navigateIfNotCurrent(R.id.home_fragment)
            }, requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner, { error ->
                requireBaseActivityFragment().handleApiError(error)
                logError("Error during updating participant with tracking location flag: $error")
            })
        }
        // The extra option is only shown on API levels above 28
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            binding?.extraAllowLayout?.let { show(it) }
        }
        // Granted permission gives allow checked and deny unchecked, otherwise the reverse; the
        // extra allow box is left as inflated.
        val hasPermissonGranted = locationSettings.hasLocationPermission()
        if (hasPermissonGranted) {
            locationSettings.startLocationUpdates()
        }
        binding?.allowCheckBox?.isChecked = hasPermissonGranted
        binding?.denyCheckBox?.isChecked = !hasPermissonGranted
        // listOfNotNull drops missing boxes, so each existing checkbox gets its own
        // ClickDispatcher holding this fragment and that box.
        listOfNotNull(binding?.allowCheckBox, binding?.extraAllowCheckBox, binding?.denyCheckBox).onEach {
            it.setOnClickListener(ClickDispatcher(this, it))
        }
        binding?.submitButton?.setOnClickListener(FindLocationClickListener(this, 1))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onSetupListeners() {

        onboardingNavigator().enableStep(OnboardingSteps.EnableLocationTracking, requireOnboardingActivity())
        binding?.descriptionText?.setVisibleIf(false)
        binding?.titledLayout?.let { it.setSubtitle(getString(R.string.onboarding_find_your_location_subtitle)) }
        binding?.skipButton?.let {
            it.setVisible(true)
            it.setOnClickListener(FindLocationClickListener(this, 0))
        }
        binding?.submitButton?.apply { setText(getString(R.string.submit)) }
    }

    override fun onFinishSetup() {
        // Unlike the path outside onboarding, success here saves the tracking flag through the
        // navigator rather than navigating home.
        trackingViewModel.participants.observe(viewLifecycleOwner, {
            onboardingNavigator().saveTrackingFlag(requireOnboardingActivity())
        }, requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner, { error ->
            requireBaseActivityFragment().handleApiError(error)
            logError("Error during updating participant with tracking location flag: $error")
        })
    }

    /**
     * Only the two allow boxes count, so the deny box is ignored, and a null binding yields false.
     */
    fun isAnyOptionChecked() = binding?.allowCheckBox?.isChecked == true || binding?.extraAllowCheckBox?.isChecked == true

}
