/*
 * Searches pharmacies by name. The typed text goes into the shared PrescriptionViewModel's
 * pharmacyName, the keyboard's search key launches pharmacySearch in the view model's scope, and
 * results observed on the view lifecycle fill the adapter's list. The view model is scoped to the
 * medicine cabinet navigation graph, so the typed name and results live as long as that graph
 * stays on the back stack, not just this screen. Row clicks and the radius button both go to
 * PharmacySearchClickListener with this fragment, passing 1 and 0 respectively; the title depends
 * on the mode argument.
 */
package com.zenrador.fismobile.fragment.zenvilio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pharmacy.PharmacySearchAction
import app.prescription.PrescriptionViewModel
import app.quanotix.detail.QuanoTixItem
import app.ui.requireBaseActivityFragment
import app.ui.support.logError
import app.zenvilio.PharmacyNameSearchArgs
import app.zenvilio.PharmacySearchClickListener
import app.zenvilio.SearchFocusChangeListener
import com.bpc.fismobile.R
import databinding.FragmentPharmacyNameSearchBinding
import databinding.PharmacyItemBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Picks the participant's pharmacy for the medicine cabinet: the pharmacies named like the text
 * entered, within the search radius of the participant's home.
 */
class PharmacyNameSearchFragment : Fragment() {

    /**
     * Public and nullable: it is null before onCreateView and after onDestroyView, so any code
     * reaching it from outside must handle null.
     */
    @JvmField
    var binding: FragmentPharmacyNameSearchBinding? = null

    // Shared with the other screens of the medicine cabinet
    val viewModel: PrescriptionViewModel by sharedViewModel(
        from = { findNavController().getBackStackEntry(R.id.medicine_cabinet_graph) }
    )

    /** The view model holding the search radius. */
    fun searchViewModel() = viewModel

    /** The view model holding the participant's pharmacy. */
    fun zenviLioViewModel() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPharmacyNameSearchBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the mode from the navigation arguments; EDIT gives the change-pharmacy title, and
        // any other mode gives the add-pharmacy title.
        val mode = PharmacyNameSearchArgs.fromBundle(requireArguments()).mode
        binding?.titleText?.setText(
            if (mode == CreationMode.EDIT) R.string.medicine_cabinet_change_pharmacy else R.string.medicine_cabinet_add_pharmacy
        )

        val adapter = PharmacyAdapter(PharmacySearchClickListener(this, 1))
        binding?.resultsList?.layoutManager = LinearLayoutManager(context)
        binding?.resultsList?.adapter = adapter

        binding?.radiusButton?.setOnClickListener(PharmacySearchClickListener(this, 0))
        binding?.searchInput?.onFocusChangeListener = SearchFocusChangeListener(this)
        // Each edit copies the text into the view model, where it stays for as long as the
        // graph-scoped view model lives.
        binding?.searchInput?.doAfterTextChanged { viewModel.pharmacyName.set(it?.toString()) }
        // Only the search action is consumed by returning true; other editor actions fall through
        // to the default handling.
        binding?.searchInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.pharmacySearch.launch(viewModel.viewModelScope, PharmacySearchAction(viewModel))
                true
            } else false
        }

        // Observed with viewLifecycleOwner, so the callbacks stop when the view is destroyed; each
        // success replaces the whole list and redraws every row.
        viewModel.pharmacySearch.observe(
            viewLifecycleOwner,
            onSuccess = { pharmacies ->
                adapter.pharmacies = pharmacies.map { QuanoTixItem.fromPharmacy(requireContext(), it) }
                adapter.notifyDataSetChanged()
            },
            onLoading = requireBaseActivityFragment()::showSpinner,
            onLoaded = requireBaseActivityFragment()::hideSpinner,
            onError = {
                requireBaseActivityFragment().showError(it)
                logError("Error during search of pharmacies: $it")
            }
        )
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    class PharmacyViewHolder(val binding: PharmacyItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** The pharmacies found; a click picks the pharmacy its row carries as tag. */
    class PharmacyAdapter(private val onClick: View.OnClickListener) : RecyclerView.Adapter<PharmacyViewHolder>() {
        /**
         * Replaced wholesale on each result; the setter notifies nothing, so the caller must call
         * notifyDataSetChanged afterwards.
         */
        var pharmacies: List<QuanoTixItem> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PharmacyViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.pharmacy_item, parent, false)
        )

        override fun onBindViewHolder(holder: PharmacyViewHolder, position: Int) {
            val pharmacy = pharmacies[position]
            holder.binding.setProvider(pharmacy)
            holder.binding.executePendingBindings()
            // Set on every bind because holders are recycled; a stale tag would point at the
            // pharmacy of a previous row.
            holder.itemView.tag = pharmacy
            holder.itemView.setOnClickListener(onClick)
        }

        override fun getItemCount() = pharmacies.size
    }

    companion object {
        const val INIT_FLAG = 0
        const val DEFAULT_FLAG = 0
    }
}
