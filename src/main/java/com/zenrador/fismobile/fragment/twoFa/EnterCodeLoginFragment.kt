/*
 * Handles the login-time code step: after verification it either opens a destination stored in the
 * shared TwoFaViewModel or reports a completed login to the login activity, using credentials from
 * the shared LoginViewModel.
 */
package com.zenrador.fismobile.fragment.twoFa

import app.ui2.navigateTo
import com.bpc.fismobile.R
import app.ui.popBackStackTo
import app.ui.requireBaseActivityFragment
import app.ui.requireLoginActivity
import app.ui.trimmedValue
import app.challenge.login.LoginViewModel
import app.mfa.TwoFactorFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.viewmodel.TwoFaViewModel

/**
 * Authenticates a user's entered code that was sent to them through SMS/Email.
 */
internal class EnterCodeLoginFragment : TwoFactorFragment() {
    private val mLoginViewModel: LoginViewModel by sharedViewModel()

    override val mfaViewModel: TwoFaViewModel by sharedViewModel()

    override fun onVerificationSucceeded() {
        val destinationId = mfaViewModel.lastAnalyzedCode
        // With no stored destination, verification ends the login itself.
        if (destinationId != null){
            requireBaseActivityFragment().navigateTo(
                destinationId = destinationId
            )
        } else {
            // The username is passed trimmed, and the remember-user choice is read at the moment
            // of success.
            requireLoginActivity().onLoginSuccess(
                mLoginViewModel.username.trimmedValue,
                mLoginViewModel.rememberUser.get()
            )
        }

    }

    override fun restartMfaFlow() {
        super.restartMfaFlow()
        // After the parent's reset, the delivery-choice screen is popped as well.
        popBackStackTo(R.id.two_factor_select_code_delivery_fragment, inclusive = true)
    }
}
