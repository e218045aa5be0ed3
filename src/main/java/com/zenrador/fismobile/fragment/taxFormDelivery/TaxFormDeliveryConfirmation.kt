/*
 * Shows the last screen of the tax form delivery flow, with a message naming mail or electronic
 * delivery according to the type stored in the shared view model. A back-press callback is built
 * in onCreateView, registered against the view lifecycle in onViewCreated, and removed again in
 * onDestroyView.
 */
package com.zenrador.fismobile.fragment.taxFormDelivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.taxForm.TaxFormType
import databinding.FragmentTaxFormDeliveryConfirmationBinding as TaxFormDeliveryConfirmationBinding
import app.ui.support.ViewHelpers
import app.observers.DispatchingObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.requireBaseActivityFragment
import viewmodel.TaxFormDeliveryViewModel

class TaxFormDeliveryConfirmation : Fragment() {
    /**
     * Set only between onCreateView and onDestroyView, and null outside that window.
     */
    private var binding: TaxFormDeliveryConfirmationBinding? = null
    private var backCallback: OnBackPressedCallback? = null

    // Scoped to the tax form navigation graph so the delivery screens share it
    val viewModel: TaxFormDeliveryViewModel by sharedViewModel(from = {
        ViewHelpers.findNavController(this).getBackStackEntry(R.id.tax_form_graph)
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Created enabled, but it receives back presses only after onViewCreated adds it to the
        // dispatcher.
        backCallback = object : OnBackPressedCallback(true) {
            // Pop back past the tax form screen
            override fun handleOnBackPressed() {
                // Detaching first means any later back press goes to the dispatcher's other
                // callbacks rather than repeating this pop.
                remove()
                // Passing true pops fragment_tax_form itself as well as everything above it.
                NavHostFragment.findNavController(this@TaxFormDeliveryConfirmation).popBackStack(R.id.fragment_tax_form, true)
            }
        }

        binding = TaxFormDeliveryConfirmationBinding.inflate(inflater, container, false)
        binding!!.viewModel = viewModel

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any type other than PAPER, including null, gets the electronic wording, and both
        // branches fill the same template.
        binding?.messageText?.text = if (viewModel.selectedType == TaxFormType.PAPER) {
            getString(R.string.tax_form_delivery_confirmation_message, getString(R.string.tax_form_delivery_confirmation_message_mail))
        } else {
            getString(R.string.tax_form_delivery_confirmation_message, getString(R.string.tax_form_delivery_confirmation_message_electronic))
        }

        backCallback?.also {
            // Bound to viewLifecycleOwner, so the dispatcher also drops the callback when the view
            // is destroyed.
            requireBaseActivityFragment().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }

        viewModel.navigateEvent.observe(viewLifecycleOwner, DispatchingObserver(this))
    }

    override fun onDestroyView() {
        binding = null
        backCallback?.remove()

        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
