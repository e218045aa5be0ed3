/*
 * Shows the repayment confirmation text, rendered as HTML, from the activity-scoped
 * OnlineRepaymentViewModel that the preview screen paid through. The done button goes through
 * ScreenClickListener. A failure to load the text is only logged, which leaves the text view as
 * the layout set it.
 */
package com.zenrador.fismobile.fragment.onlinerepayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.repayment.OnlineRepaymentViewModel
import app.ui.setHtmlText
import app.ui.support.logError
import app.ui2.ScreenClickListener
import databinding.FragmentOnlineRepaymentPaySuccessBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Confirms the repayment with the server's confirmation text.
 */
class OnlineRepaymentPaySuccessFragment : Fragment() {

    val viewModel: OnlineRepaymentViewModel by sharedViewModel()

    private var binding: FragmentOnlineRepaymentPaySuccessBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentOnlineRepaymentPaySuccessBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.doneButton?.setOnClickListener(ScreenClickListener(this))

        // The text is requested again every time the view is created, after the observer is
        // registered on the view lifecycle.
        viewModel.confirmationText.observe(viewLifecycleOwner,
            onSuccess = { binding?.confirmationText?.setHtmlText(it) },
            onError = { logError(this, "Error loading confirmation text: $it") }
        )
        viewModel.loadConfirmationText()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
