/*
 * Reacts to a verified two-factor code by navigating to the destination id held in the shared
 * TwoFaViewModel, and chooses whether to clear the code-delivery screens first.
 */
package com.zenrador.fismobile.fragment.twoFa

import app.ui2.navigateTo
import com.bpc.fismobile.R
import app.ui.popBackStackTo
import app.ui.requireBaseActivityFragment
import app.mfa.TwoFactorFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.viewmodel.TwoFaViewModel

/**
 * Authenticates a user's entered code that was sent to them through SMS/Email.
 */
internal class EnterCodeFragment : TwoFactorFragment() {

    override val mfaViewModel: TwoFaViewModel by sharedViewModel()

    override fun onVerificationSucceeded() {
        // A null lastAnalyzedCode gives no destination, so success does nothing.
        val destinationId = mfaViewModel.lastAnalyzedCode?.toInt() ?: return
        if (mfaViewModel.hasPendingCode) {
            // The flag is cleared first, so only one success per pending code skips the back-stack
            // pop.
            mfaViewModel.hasPendingCode = false
            requireBaseActivityFragment().navigateTo(
                destinationId = destinationId
            )
        } else {
            requireBaseActivityFragment().navigateTo(
                destinationId = destinationId,
                navOptions = { builder ->
                    builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true)
                }
            )
        }
    }

    override fun restartMfaFlow() {
        super.restartMfaFlow()
        // This runs after the parent reset, and inclusive removes the delivery-choice screen
        // itself too.
        popBackStackTo(R.id.two_factor_select_code_delivery_fragment, inclusive = true)
    }
}
