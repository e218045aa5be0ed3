/*
 * Fills the preview from the activity-scoped OnlineRepaymentViewModel, the same one the success
 * screen reads: the amount and account come from payFormState, and the authorization text from the
 * form. The pay button goes through ScreenClickListener, and the screen then follows paymentJob.
 * Loading shows the progress. Success hides it and moves to the success screen. An error hides it
 * and hands the error to the activity's API error handling.
 */
package com.zenrador.fismobile.fragment.onlinerepayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.repayment.OnlineRepaymentViewModel
import app.ui.CurrencyFormatters
import app.ui.navigateIfNotCurrent
import app.ui.popBackStack
import app.ui.requireBaseActivityFragment
import app.ui.setHtmlText
import app.ui2.ScreenClickListener
import com.bpc.fismobile.R
import databinding.FragmentOnlineRepaymentPayPreviewBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Shows what will be paid, from which account, and the text the user accepts by paying.
 */
class OnlineRepaymentPayPreviewFragment : Fragment() {

    val viewModel: OnlineRepaymentViewModel by sharedViewModel()

    private var binding: FragmentOnlineRepaymentPayPreviewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentOnlineRepaymentPayPreviewBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = viewModel.payFormState
        // Formatted with two decimals. A null selectedAccount leaves the account text empty.
        binding?.amountText?.text = CurrencyFormatters.currencyFormatTwoDecimals.format(state.amount)
        binding?.accountText?.text = state.selectedAccount?.bankAccountName
        binding?.authText?.setHtmlText(viewModel.form.authText)
        binding?.payButton?.setOnClickListener(ScreenClickListener(this))
        binding?.cancelButton?.setOnClickListener { popBackStack() }

        // No onLoaded callback is given, so the progress is hidden in both the success and the
        // error branch.
        viewModel.paymentJob.observe(viewLifecycleOwner,
            onSuccess = {
                requireBaseActivityFragment().hideProgress()
                navigateIfNotCurrent(R.id.repayment_success)
            },
            onLoading = {
                requireBaseActivityFragment().showProgress()
            },
            onError = {
                requireBaseActivityFragment().hideProgress()
                requireBaseActivityFragment().handleApiError(it)
            }
        )
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
