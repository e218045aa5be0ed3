/*
 * Handles the code-entry step of payment verification through the activity-shared
 * PaymentVerificationViewModel, the same instance the delivery-selection screen fills in. On
 * success it opens the withdrawal account editor. When the flow restarts, it pops back to the
 * delivery-selection screen.
 */
package com.zenrador.fismobile.fragment.billpay

import app.ui2.navigateTo
import com.bpc.fismobile.R
import app.mfa.TwoFactorFragment as BaseEnterCodeFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.popBackStackTo
import app.ui.requireBaseActivityFragment
import viewmodel.PaymentVerificationViewModel

class PaymentEnterCodeFragment : BaseEnterCodeFragment() {
    private val codeViewModel: PaymentVerificationViewModel by sharedViewModel()

    override val mfaViewModel get() = codeViewModel

    override fun onVerificationSucceeded() {
        requireBaseActivityFragment().navigateTo(
            R.id.bill_pay_edit_withdrawal_account
        )
    }

    override fun restartMfaFlow() {
        super.restartMfaFlow()
        // The base restart logic runs first, and only then is the back stack unwound.
        popBackStackTo(
            R.id.payment_2fa_select_code_delivery_fragment, true
        )
    }
}
