/*
 * Shows the screen reached after a carrier is confirmed, with a submit button configured from the
 * graph-scoped InsuranceSearchViewModel.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.clicks.ClickAction
import com.bpc.fismobile.R
import databinding.FragmentInsuranceProviderSuccessBinding as InsuranceProviderSuccessFragmentBinding
import insurance.InsuranceSearchViewModel
import app.ui.messages.ClickActionListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InsuranceProviderSuccessFragment: Fragment() {
    companion object {
        const val CLINIT = 0
    }

    private var binding: InsuranceProviderSuccessFragmentBinding? = null
    private val viewModel: InsuranceSearchViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.insurance_carrier_graph)
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = InsuranceProviderSuccessFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.submitButton?.run {
            // Default listener, which is replaced below when selectedOption is set.
            setOnClickListener(ClickActionListener(view, this@InsuranceProviderSuccessFragment))
            viewModel.selectedOption?.apply {
                // first is the buttonTitle stored by InsuranceProviderFragment, used here as a
                // string resource id; the whole pair then goes to ClickAction, which replaces the
                // default listener.
                setText(first as Int)
                setOnClickListener(ClickAction(this, view, this@InsuranceProviderSuccessFragment))
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
