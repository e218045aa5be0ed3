/*
 * Shows the prices that the drug search put into the DrugsViewModel shared over the drug search
 * graph, through a SideMenuAdapter that also gets the QuanoTixViewModel read by the pharmacy
 * details screen. The screen starts no search itself. It observes drugPrices, sorts each result by
 * copay into the adapter and switches the empty text, while the hosting base activity fragment
 * shows the spinner and the errors.
 */
package com.zenrador.fismobile.fragment.drugs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.drugsearch.SideMenuAdapter
import app.quanotix.detail.QuanoTixViewModel
import app.ui.requireBaseActivityFragment
import app.ui.support.logError
import app.ui2.ScreenClickListener
import app.viewmodel.drug.DrugsViewModel
import com.bpc.fismobile.R
import databinding.FragmentDrugSearchResultsBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The prices of the drug at the pharmacies near the ZIP code, cheapest first; a pharmacy opens its
 * details. The Rx savings card is offered below the list.
 */
class DrugSearchResultsFragment : Fragment() {

    private var binding: FragmentDrugSearchResultsBinding? = null

    /**
     * Scoped to the drug_search_graph back stack entry, so this is the same instance the drug
     * search screen filled. getBackStackEntry throws if that graph is not on the back stack.
     */
    private val viewModel: DrugsViewModel by sharedViewModel(
        from = { findNavController().getBackStackEntry(R.id.drug_search_graph) }
    )

    // Shared with the pharmacy details screen, which shows the item picked here
    private val providerViewModel: QuanoTixViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDrugSearchResultsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SideMenuAdapter(providerViewModel)
        binding?.resultsList?.layoutManager = LinearLayoutManager(context)
        binding?.resultsList?.adapter = adapter
        binding?.rxCardButton?.setOnClickListener(ScreenClickListener(this))

        // Each result replaces the whole list, hence notifyDataSetChanged. Copays of 12.5, null
        // and 4.0 come out as 4.0, 12.5, null, and a null list leaves the empty text showing.
        viewModel.drugPrices.observe(
            viewLifecycleOwner,
            onSuccess = { prices ->
                // Pharmacies without a price go last.
                adapter.items = prices.orEmpty().sortedBy { it.copay ?: Double.MAX_VALUE }
                adapter.notifyDataSetChanged()
                binding?.emptyText?.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
            },
            onLoading = requireBaseActivityFragment()::showSpinner,
            onLoaded = requireBaseActivityFragment()::hideSpinner,
            onError = {
                requireBaseActivityFragment().showError(it)
                logError("Error during search of drug prices: $it")
            }
        )
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
