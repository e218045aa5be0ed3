/*
 * Shows the confirmation screen after an email address is added, and wires its continue button to
 * a ScreenClickListener built with this fragment.
 */
package com.zenrador.fismobile.fragment.opportunities

import app.ui2.ScreenClickListener
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bpc.fismobile.R
import databinding.FragmentOpportunityAddEmailAddressSuccessBinding

class AddEmailAddressSuccessFragment : Fragment(R.layout.fragment_opportunity_add_email_address_success) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind returns null if the view is not a data binding layout, hence the ?.
        // calls.
        val binding = DataBindingUtil.bind<FragmentOpportunityAddEmailAddressSuccessBinding>(view)

        // If binding fails, the button simply gets no listener and no error is raised.
        binding?.continueButton?.setOnClickListener(ScreenClickListener(this))
    }
}
