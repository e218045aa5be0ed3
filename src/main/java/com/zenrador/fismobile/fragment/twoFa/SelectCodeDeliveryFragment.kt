/*
 * Records the user's chosen code delivery channel in the activity-shared TwoFaViewModel and then
 * navigates to the code entry step, and the same view model instance is handed to the base class.
 */
package com.zenrador.fismobile.fragment.twoFa

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bpc.fismobile.R
import app.mfa.TwoFactorFragment2 as CodeDeliveryFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import signup.DeliveryMethod2 as VerificationType
import app.profile.viewmodel.TwoFaViewModel

/**
 * Presents the user with an option to choose where they want to receive their verification code.
 */
internal class SelectCodeDeliveryFragment : CodeDeliveryFragment() {

    private val twoFaViewModel: TwoFaViewModel by sharedViewModel()

    override fun onVerificationTypeSelected(verificationType: VerificationType) {
        // Only SMS and EMAIL are accepted, and any other value throws before state changes or
        // navigation happen.
        if (verificationType !in listOf(VerificationType.SMS, VerificationType.EMAIL)) {
            throw IllegalArgumentException("Invalid VerificationType $verificationType")
        }
        // The choice is stored before navigating, so the next screen's shared view model already
        // holds it.
        twoFaViewModel.formState.setSelectedMethod(verificationType)
        val controller: NavController = NavHostFragment.findNavController(this)
        controller.navigate(R.id.two_factor_enter_code_action, null, null)
    }

    override fun getViewModel(): TwoFaViewModel = twoFaViewModel
}
