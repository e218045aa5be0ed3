package com.zenrador.fismobile.fragment.care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.care.viewmodel.QuanoTixViewModel
import app.ui.navigateIfNotCurrent
import app.ui2.ScreenClickListener
import com.bpc.fismobile.R
import com.zenrador.fismobile.view.GridSelectableView
import databinding.QuanoTixFragmentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Start of find care: the user picks what kind of care to look for, then fills in the search form.
 */
class QuanoTixFragment : Fragment() {

    /** The kinds of search; [id] is the name shown and tracked for it. */
    enum class SearchType(@StringRes val id: Int) {
        PRIMARY_CARE_PROVIDER(R.string.find_care_type_primary_care),
        SPECIALIST(R.string.find_care_type_specialist),
        PROCEDURE(R.string.find_care_type_procedure),
        URGENT_CARE_FACILITY(R.string.find_care_type_urgent_care)
    }

    /** One tile of the care type grid. */
    enum class CareType(val searchType: SearchType, @StringRes val subtitle: Int?, @DrawableRes val drawable: Int) {
        PRIMARY_CARE(SearchType.PRIMARY_CARE_PROVIDER, R.string.find_care_type_primary_care_subtitle, android.R.drawable.ic_menu_myplaces),
        SPECIALIST(SearchType.SPECIALIST, R.string.find_care_type_specialist_subtitle, android.R.drawable.ic_menu_search),
        PROCEDURE(SearchType.PROCEDURE, R.string.find_care_type_procedure_subtitle, android.R.drawable.ic_menu_agenda),
        URGENT_CARE(SearchType.URGENT_CARE_FACILITY, null, android.R.drawable.ic_menu_mapmode)
    }

    private var binding: QuanoTixFragmentBinding? = null

    // Shared with the rest of the find care navigation graph
    private val quanoTixModel: QuanoTixViewModel by sharedViewModel(
        from = { findNavController().getViewModelStoreOwner(R.id.find_care_graph) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return QuanoTixFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.careTypesGrid?.apply {
            setElements(CareType.values().map {
                GridSelectableView.SelectableValue(getString(it.searchType.id), it, GridSelectableView.ViewType.TEXT_ICONED_VIEW)
            })
            setOnItemSelectedListener { selectable ->
                val careType = selectable.additionalInfo as CareType
                // A new kind of search starts without the specialty or procedure of the last one.
                quanoTixModel.searchType.set(careType.searchType)
                quanoTixModel.selectedLocation.set(null)
                navigateIfNotCurrent(R.id.find_care_search_fragment)
            }
        }

        binding?.addInsuranceButton?.setOnClickListener(ScreenClickListener(this))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
