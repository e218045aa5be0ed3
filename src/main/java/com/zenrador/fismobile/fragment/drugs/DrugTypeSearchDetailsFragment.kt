package com.zenrador.fismobile.fragment.drugs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.drugsearch.DrugGroupViewHolder
import app.viewmodel.drug.DrugsViewModel
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.ApiDrug
import databinding.FragmentDrugTypeSearchDetailsBinding
import databinding.SearchItemBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The forms of the drug picked on the drug type search (its strengths and package sizes); the form
 * picked is the drug to price, back on the drug search.
 */
open class DrugTypeSearchDetailsFragment : Fragment() {

    private var binding: FragmentDrugTypeSearchDetailsBinding? = null

    // Shared with the other screens of the drug search navigation graph
    open val viewModel: DrugsViewModel by sharedViewModel(
        from = { findNavController().getBackStackEntry(R.id.drug_search_graph) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDrugTypeSearchDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.titleText?.text = viewModel.drug?.first
        binding?.drugFormsList?.layoutManager = LinearLayoutManager(context)
        binding?.drugFormsList?.adapter = FormAdapter(viewModel.drug?.second.orEmpty())
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private inner class FormAdapter(val forms: List<ApiDrug>) : RecyclerView.Adapter<DrugGroupViewHolder>() {
        override fun getItemCount() = forms.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DrugGroupViewHolder(SearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: DrugGroupViewHolder, position: Int) {
            val drug = forms[position]
            holder.binding.titleText.text = getString(R.string.drug_search_drug_type_drug_name_format,
                drug.drugName ?: drug.productName ?: "", drug.strength ?: "", drug.packageSize ?: 0.0)
            holder.binding.root.setOnClickListener {
                viewModel.selectedDrug.set(drug)
                // Picking a drug for the medicine cabinet goes on to its prescription form.
                viewModel.addClickListener?.onClick(it) ?: findNavController().popBackStack(R.id.drug_search_fragment, false)
            }
        }
    }
}
