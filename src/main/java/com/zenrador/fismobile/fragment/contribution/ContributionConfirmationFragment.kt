/*
 * Confirmation screen for a contribution: it inflates its layout and sends confirm-button clicks
 * to a ClickDispatcher built from the root view and this fragment.
 */
package com.zenrador.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import databinding.FragmentContributionConfirmationBinding
import app.listeners.ClickDispatcher
import com.bpc.fismobile.R

class ContributionConfirmationFragment : Fragment() {

    var binding: FragmentContributionConfirmationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contribution_confirmation, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be freed while the fragment
        // instance lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.confirm?.setOnClickListener(ClickDispatcher(view, this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
