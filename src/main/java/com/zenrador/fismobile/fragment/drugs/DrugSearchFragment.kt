package com.zenrador.fismobile.fragment.drugs

import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.drugsearch.DrugSearchFragmentArgs
import app.ui.navigateIfNotCurrent
import app.ui2.ScreenClickListener
import app.viewmodel.drug.DrugsViewModel
import com.bpc.fismobile.R
import databinding.FragmentDrugSearchBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Start of the drug price search: the drug to price (picked on the drug type search, or given by a
 * prescription of the medicine cabinet) and the ZIP code to look for pharmacies around.
 */
class DrugSearchFragment : Fragment() {

    private var binding: FragmentDrugSearchBinding? = null

    // Shared with the other screens of the drug search navigation graph
    private val viewModel: DrugsViewModel by sharedViewModel(
        from = { findNavController().getBackStackEntry(R.id.drug_search_graph) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A prescription opened from the medicine cabinet is priced as it is.
        DrugSearchFragmentArgs.fromBundle(arguments ?: Bundle()).prescription?.drug?.let {
            viewModel.selectedDrug.set(it)
        }
        if (viewModel.zipCode.value.isNullOrEmpty()) {
            viewModel.requestZipCode()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDrugSearchBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.drugName?.text = viewModel.selectedDrug.get()?.let {
            getString(R.string.drug_search_drug_type_drug_name_format, it.drugName ?: it.productName ?: "", it.strength ?: "", it.packageSize ?: 0.0)
        } ?: getString(R.string.drug_search_select_drug)
        binding?.drugName?.setOnClickListener(ScreenClickListener(this))

        binding?.zipCodeInput?.keyListener = DigitsKeyListener.getInstance("1234567890-")
        viewModel.zipCode.observe(viewLifecycleOwner, Observer { zip ->
            if (binding?.zipCodeInput?.text?.toString() != zip) binding?.zipCodeInput?.setText(zip)
        })
        binding?.zipCodeInput?.doAfterTextChanged { viewModel.zipCode.value = it?.toString() }

        binding?.searchButton?.setOnClickListener {
            // Without a drug there is nothing to price; the drug name row leads to the search.
            if (viewModel.selectedDrug.get() == null || viewModel.zipCode.value.isNullOrBlank()) {
                binding?.errorText?.visibility = View.VISIBLE
            } else {
                binding?.errorText?.visibility = View.GONE
                viewModel.searchPrices()
                navigateIfNotCurrent(R.id.drug_search_results_fragment)
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
