/*
 * Shows the success screen, which the Fragment constructor inflates from its layout, and wires the
 * screen's done button to ScreenClickListener.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import databinding.FragmentOpportunityAddMobilePhoneSuccessBinding as OpportunityAddMobilePhoneSuccessBinding
import app.ui2.ScreenClickListener
import com.bpc.fismobile.R

class AddMobilePhoneSuccessFragment : Fragment(R.layout.fragment_opportunity_add_mobile_phone_success) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind attaches to the view that is already inflated; if it returns null, the done button
        // gets no listener.
        DataBindingUtil.bind<OpportunityAddMobilePhoneSuccessBinding>(view)?.apply {
            doneButton.setOnClickListener(ScreenClickListener(this@AddMobilePhoneSuccessFragment))
        }
    }
}
