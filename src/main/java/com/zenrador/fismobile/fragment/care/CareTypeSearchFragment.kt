/*
 * Searches care types, either specialists or procedures, and lists the matching entries. The
 * search view model is shared across the find-care navigation graph, handed to the layout binding,
 * and observed in onViewCreated. Each emission of formFields either fills the QuanoTixAdapter and
 * reports the search to analytics, or empties it. The subtitle prompt and the results adapter are
 * set up after the observer is registered.
 */
package com.zenrador.fismobile.fragment.care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.CareTypeSearchFragmentBinding
import app.ui.support.requireNonNullReceiverAlt
import app.quanotix.search.QuanoTixAdapter
import app.ui.requireBaseActivityFragment
import analytics.events.AnalyticsEvents
import analytics.events.BaseEvent
import com.bpc.fismobile.R

class CareTypeSearchFragment : Fragment() {

    private var binding: CareTypeSearchFragmentBinding? = null
    /**
     * Scoped to the find_care_graph back stack entry, so every fragment in that graph shares one
     * instance; getBackStackEntry throws if that graph is not on the back stack, so first access
     * must happen while it is.
     */
    private val quanoTixViewModel by lazy {
        SearchViewModelProvider(this) {
            findNavController().getBackStackEntry(R.id.find_care_graph)
        }()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<CareTypeSearchFragmentBinding>(
            inflater,
            R.layout.care_type_search_fragment,
            container,
            false
        )
        binding.viewModel = quanoTixViewModel
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        quanoTixViewModel.formFields.observe(viewLifecycleOwner, { items -> (binding?.resultsList?.adapter as? QuanoTixAdapter)
            ?.let { adapter ->
                if (quanoTixViewModel.searchTextField.get()?.isNotEmpty() == true) {
                    adapter.updateItems(items ?: mapOf())

                    // For example, text "knee" with type PROCEDURE shows the items and sends
                    // PROCEDURE_SEARCHED carrying "knee"; a null search type clears the items just
                    // set.
                    when (quanoTixViewModel.searchType.get()) {
                        QuanoTixFragment.SearchType.PROCEDURE -> {
                            requireBaseActivityFragment().navController().navigate(
                                AnalyticsEvents.PROCEDURE_SEARCHED,
                                BaseEvent(quanoTixViewModel.searchTextField.get())
                            )
                        }

                        QuanoTixFragment.SearchType.SPECIALIST -> {
                            requireBaseActivityFragment().navController().navigate(
                                AnalyticsEvents.SPECIALTY_SEARCHED,
                                BaseEvent(quanoTixViewModel.searchTextField.get())
                            )
                        }

                        else -> {
                            adapter.updateItems(mapOf())
                        }
                    }
                } else adapter.updateItems(mapOf())
            }
        }, exception = {
            requireNonNullReceiverAlt("Error during loading of specialities/procedures: $it")
        })

        binding?.resultsList?.layoutManager = LinearLayoutManager(context)
        binding?.titleLayout?.let {
            // The subtitle follows the search type read once here; it does not change if the type
            // changes later.
            when (quanoTixViewModel.searchType.get()) {
                QuanoTixFragment.SearchType.SPECIALIST -> {
                    it.setSubTitle(R.string.find_care_search_specialist_prompt)
                }
                QuanoTixFragment.SearchType.PROCEDURE -> {
                    it.setSubTitle(R.string.find_care_search_procedure_prompt)
                }
                else -> {
                    it.setSubTitle(-1)
                }
            }
        }

        // The observer's safe cast skips updates while no QuanoTixAdapter is set.
        binding?.resultsList?.adapter = QuanoTixAdapter(quanoTixViewModel)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
