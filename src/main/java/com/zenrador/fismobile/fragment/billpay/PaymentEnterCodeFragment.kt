package com.zenrador.fismobile.fragment.billpay

import com.bpc.fismobile.R
import mfa.BaseEnterCodeFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import utils.popBackStackTo
import utils.requireBaseActivityFragment
import viewmodel.PaymentVerificationViewModel

class PaymentEnterCodeFragment : BaseEnterCodeFragment() {
    private val codeViewModel: PaymentVerificationViewModel by sharedViewModel()

    override fun getMfaViewModel() = codeViewModel

    /**
     * A verified code leads on to editing the withdrawal account.
     */
    override fun onVerificationSucceeded() {
        requireBaseActivityFragment().navigateTo(
            R.id.bill_pay_edit_withdrawal_account
        )
    }

    /**
     * With true, the delivery selection screen is popped as well.
     */
    override fun restartMfaFlow() {
        super.restartMfaFlow()
        popBackStackTo(
            R.id.payment_2fa_select_code_delivery_fragment, true
        )
    }
}
