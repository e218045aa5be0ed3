/*
 * Fills a contact block with hard-coded sample values and leaves its savings section to
 * SavingsFragment. onCreateView stores the binding. The base onViewCreated then reads the savings
 * views through the overridden getters. onDestroyView clears the binding, so after that those
 * getters return null.
 */
package app.savings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.RenvavikRxCardItemBinding as RenvaVikRxCardItemBinding
import app.quanotix.detail.EmptyViewModel
import app.ui.listeners.DispatchingClickListener
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.PharmacyContact
import org.koin.androidx.viewmodel.ext.android.viewModel

class RenvaVikRxCardFragment : SavingsFragment() {
    /**
     * The bare reference in onViewCreated reads this lazy delegate, which creates or fetches the
     * ViewModel at that point; no value from it is used.
     */
    private val pricingViewModel: EmptyViewModel by viewModel()
    private var binding: RenvaVikRxCardItemBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RenvaVikRxCardItemBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run first: the base class fills the savings views through the getters below, and
        // they need the binding that onCreateView already set.
        super.onViewCreated(view, savedInstanceState)
        pricingViewModel
        val sampleContact = PharmacyContact(
            name = "Walgreens",
            phoneNumber = "(760) 647-0716",
            address = "44840 Montrey Ave. Palm Desert, CA 92260"
        )
        binding?.contact?.contactName?.setText(sampleContact.name)

        binding?.contact?.contactPhone?.setText(sampleContact.phoneNumber)
        binding?.contact?.contactAddress?.setText(sampleContact.address)
        // GONE rather than INVISIBLE, so the divider takes no space in the layout.
        binding?.contact?.contactDivider?.visibility = View.GONE
        // The distance text comes from the pharmacy_distance resource filled with the fixed value
        // "4.0".
        binding?.contact?.distance?.text = getString(R.string.pharmacy_distance, "4.0")
        binding?.actionButton?.setOnClickListener(DispatchingClickListener(this))
    }

    // This method gets drug list from the Binding
    override fun getDrugList() = binding?.savings?.drugList

    // This method gets savings view from the Binding
    override fun getSavingsView() = binding?.savings?.savings

    // This method gets current saving view from the Binding
    override fun getCurrentSavingView() = binding?.savings?.currentSaving

    // This method gets future saving view from the Binding
    override fun getFutureSavingView() = binding?.savings?.futureSaving

     // This method gets annual savings view from the Binding
    override fun getAnnualSavingsView() = binding?.savings?.annualSavings

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
