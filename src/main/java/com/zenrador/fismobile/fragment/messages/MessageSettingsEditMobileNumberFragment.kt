/*
 * Screen showing the first registered mobile number with its status and a remove button. It uses a
 * NotificationMethodViewModel scoped to the message settings navigation graph: it reads the phone
 * list from notificationA and calls deletePhone on removal. When deleteA succeeds it pops back,
 * and on failure it logs and shows an error dialog, with the activity spinner shown and hidden
 * around the request.
 */
package com.zenrador.fismobile.fragment.messages

import app.ui2.showErrorDialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import databinding.FragmentMessageSettingsEditMobileNumberBinding
import app.ui.popBackStack
import app.ui.requireBaseActivityFragment
import app.ui.formatPhoneNumber
import app.ui.support.logError
import app.profile.viewmodel.NotificationMethodViewModel
import androidx.navigation.fragment.findNavController
import com.bpc.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MessageSettingsEditMobileNumberFragment : Fragment(R.layout.fragment_message_settings_edit_mobile_number) {

    // Shared with the other screens of the message settings navigation graph
    val viewModel: NotificationMethodViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.message_settings_graph)
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout id given to the constructor already inflated the view, so the binding is
        // attached to that view here instead of inflating a new one.
        val binding = DataBindingUtil.bind<FragmentMessageSettingsEditMobileNumberBinding>(view)

        viewModel.notificationA.observe(viewLifecycleOwner, {
            // Only the first phone is shown; a null value, null list or empty list leaves the
            // texts unchanged and the remove button without a listener.
            val phone = it?.phones?.firstOrNull()

            if (phone != null) {
                binding?.phoneNumberText?.text = phone.number.formatPhoneNumber()
                binding?.statusText?.setText(phone.status.res)

                // The listener is replaced on each emission with a phone, so a click deletes the
                // phone from the latest such emission.
                binding?.removeButton?.setOnClickListener {
                    viewModel.deletePhone(phone)
                }
            }
        })

        viewModel.deleteA
            .observe(viewLifecycleOwner, {
                popBackStack()
            }, requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner, {
                logError("Error deleting mobile number: $it")
                requireBaseActivityFragment().showErrorDialog(it)
            })
    }
}
