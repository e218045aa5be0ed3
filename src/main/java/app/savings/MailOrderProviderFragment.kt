package app.savings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.MailOrderProviderItemBinding

/**
 * Mail-order variant with no contact block. Only the shared savings section is filled, by the base
 * class.
 */
class MailOrderProviderFragment : SavingsFragment() {
    private var binding: MailOrderProviderItemBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MailOrderProviderItemBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Once binding is cleared, the getters return null and the base class skips every view.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class reads the views through the getters here, so binding must already be set
        // in onCreateView.
        super.onViewCreated(view, savedInstanceState)
        binding?.actionButton?.setOnClickListener { }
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
