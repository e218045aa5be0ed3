/*
 * Hosts the onboarding screens in a nav host and creates the notification center view model in
 * this activity's scope during onCreate. startOnboardingTask hands the work to the onboarding view
 * model. Back steps through the nav stack before closing the activity.
 */
package com.zenrador.fismobile.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import databinding.ActivityOnboardingBinding
import onboarding.OnboardingViewModel
import app.ui2.DestinationChangedListener
import app.ui2.ScreenClickListener
import app.ui2.SpinnerController
import app.ui2.BaseActivity
import app.notificationcenter.NotificationCenterViewModel
import app.ui.support.getActivityScope
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.bpc.fismobile.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivityOnboarding : BaseActivity<ActivityOnboardingBinding>(R.layout.activity_onboarding) {

    private val viewModel by viewModel<OnboardingViewModel>()

    /**
     * The notification center's view model in this activity's scope, as the main activity has it;
     * the step screens that share it find it here.
     */
    val notificationCenterViewModel: NotificationCenterViewModel by lazy {
        getActivityScope().getViewModel(this, NotificationCenterViewModel::class, null, null)
    }

    fun startOnboardingTask() {
        viewModel.startTask()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy property creates the view model here in onCreate rather than at its
        // first use by a screen.
        notificationCenterViewModel

        binding?.backButton?.setOnClickListener(ScreenClickListener(this))
    }

    /** Leaves the onboarding. */
    fun close() {
        finish()
    }

    override fun onBackPressed() {
        val stack = navController
        // popBackStack returns false when nothing is left to pop, so back on the first screen
        // finishes the activity without going through the dispatcher.
        if (!stack.popBackStack())
            finish()
    }

    override fun createNavController(): NavController {
        return Navigation.findNavController(this, R.id.onboarding_content_container).also {
            it.addOnDestinationChangedListener(
                DestinationChangedListener(
                    this
                )
            )
        }
    }
}
