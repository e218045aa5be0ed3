/*
 * Handles the step where the user picks how a payment verification code is delivered. The choice
 * is written into the form state of the activity-shared PaymentVerificationViewModel, which the
 * code-entry screen reads as the same instance. After that the fragment navigates to code entry.
 */
package com.zenrador.fismobile.fragment.billpay

import androidx.navigation.fragment.NavHostFragment
import com.bpc.fismobile.R
import app.mfa.TwoFactorFragment2 as BaseSelectCodeDeliveryFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import signup.DeliveryMethod2 as VerificationType
import viewmodel.PaymentVerificationViewModel

class PaymentSelectCodeDeliveryFragment : BaseSelectCodeDeliveryFragment() {
    private val codeViewModel: PaymentVerificationViewModel by sharedViewModel()

    override fun getViewModel() = codeViewModel

    override fun onVerificationTypeSelected(verificationType: VerificationType) {
        // Only SMS and EMAIL are accepted; any other value throws IllegalArgumentException before
        // the state changes or navigation happens.
        require(verificationType in listOf(VerificationType.SMS, VerificationType.EMAIL)) {
            "Invalid VerificationType $verificationType"
        }

        // The method must be stored before navigating so the code-entry screen finds it already
        // set.
        codeViewModel.formState.setSelectedMethod(verificationType)
        NavHostFragment.findNavController(this)
            .navigate(R.id.payment_2fa_enter_code_fragment, null, null)
    }
}
