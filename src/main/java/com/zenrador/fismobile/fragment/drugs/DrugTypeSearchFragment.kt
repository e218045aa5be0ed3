/*
 * Shows a drug-type search screen. Each submitted query is written into the shared
 * DrugsViewModel's drugType, and results from drugsOfType are grouped by product name into the
 * DrugGroupAdapter's list. Tapping a group stores it in the view model as the chosen drug and
 * navigates to the details fragment. The destination listener is attached only between onStart and
 * onStop, and the view binding exists only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.drugs

import app.drugsearch.DrugGroupAdapter
import analytics.events.AnalyticsEvents
import analytics.events.BaseEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bpc.fismobile.R
import databinding.FragmentDrugTypeSearchBinding
import app.viewmodel.drug.DrugsViewModel
import app.ui.support.logError as reportError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui2.DestinationChangedListener
import app.ui.navigateTo
import app.ui.requireBaseActivity

open class DrugTypeSearchFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; it is null outside that window, which is
     * why every view access uses ?. calls.
     */
    private var _binding: FragmentDrugTypeSearchBinding? = null

    // Shared with the other screens of the drug search navigation graph
    open val viewModel: DrugsViewModel by sharedViewModel(
        from = { findNavController().getBackStackEntry(R.id.drug_search_graph) }
    )

    /**
     * Added in onStart and removed in onStop, so it is attached only while the fragment is started
     * and is never registered twice across stop and start cycles.
     */
    private val destinationListener: NavController.OnDestinationChangedListener =
        DestinationChangedListener(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hands the view model to the layout so that layout binding expressions can read it.
        val binding = FragmentDrugTypeSearchBinding.inflate(inflater, container, false).apply {
            viewModel = this@DrugTypeSearchFragment.viewModel
        }
        _binding = binding
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        findNavController().removeOnDestinationChangedListener(destinationListener)
    }

    override fun onStart() {
        super.onStart()
        findNavController().addOnDestinationChangedListener(destinationListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each submission replaces drugType; results are later checked against this value, so only
        // the latest query's results are shown.
        _binding?.drugTypeSearchEditText?.setOnSearchListener {
            viewModel.drugType.set(it)
        }

        _binding?.drugTypeSearchList?.layoutManager = LinearLayoutManager(context)
        _binding?.drugTypeSearchList?.adapter = DrugGroupAdapter {
            viewModel.drug = it
            navigateTo(R.id.drug_type_search_details_fragment)
        }

        viewModel.drugsOfType.observe(
            viewLifecycleOwner,
            onError = {
                requireBaseActivity().errorDialog(it)
                reportError("Error during looking for drugs: $it")
            },
            onSuccess = { result ->
                result?.let { (drugType, products) ->
                    // only update if search type has not changed in the meantime
                    if (drugType == viewModel.drugType.get()) {
                        // groupBy keeps keys in first-seen order, so products A, B, A become two
                        // groups, A with two products and then B. A null productName throws at the
                        // !!.
                        products.groupBy { it.productName!! }.let {
                            _binding?.drugTypeSearchList?.adapter?.let { adapter ->
                                if (adapter is DrugGroupAdapter) {
                                    // The whole list is replaced and then fully redrawn, rather
                                    // than updated item by item.
                                    adapter.drugGroups.clear()
                                    adapter.drugGroups += it.toList()
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }

                    // Tracking runs for every non-null result, including stale ones that were not
                    // shown because drugType had changed.
                    requireBaseActivity().apply {
                        analytics.track(AnalyticsEvents.PRESCRIPTION_SEARCHED, BaseEvent(drugType))
                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
