/*
 * Lets the user enter a zip code and a distance, then reacts to the outcome of the search view
 * model's request. On success it logs a search event and stores a ProviderDistanceResult in the
 * activity-shared QuanoTixViewModel. That result is either the one returned or one built from the
 * typed fields. It also sets that model's view type, subtitle and sort flag, then navigates to the
 * provider search graph. The binding is created in onCreateView, wired in onViewCreated and
 * cleared in onDestroyView, so code outside that window must not touch the view.
 */
package com.zenrador.fismobile.fragment.pharmacy

import analytics.events.AnalyticsEvents
import analytics.events.PatientInfoEvent
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui2.ScreenClickListener
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.ApiException
import databinding.PharmacySearchFragmentBinding
import app.quanotix.detail.QuanoTixViewModel
import app.ui.support.logError
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.service.DeviceParametersProvider
import app.providers.ProviderItemType
import search.PharmacySearchViewModel
import app.care.viewmodel.QuanoTixViewModel as SortOption
import app.ui.bindTo
import app.ui.navigateIfNotCurrent
import app.ui.requireBaseActivityFragment

/**
 * Screen for searching pharmacies by zip code and distance. Results go to the shared
 * QuanoTixViewModel and are shown on the provider search graph.
 */
class PharmacySearchFragment : Fragment() {

    /**
     * Holds the inflated layout only between onCreateView and onDestroyView and is null otherwise,
     * which is why later view access uses safe calls.
     */
    private var binding : PharmacySearchFragmentBinding?=null
    val searchViewModel: PharmacySearchViewModel by viewModel()
    /**
     * Scoped to the activity through sharedViewModel, so the title, sort option and flags set here
     * are still there for the screen reached by navigation.
     */
    private val pharmacyViewModel: QuanoTixViewModel by sharedViewModel()
    private val employeeInfo: DeviceParametersProvider by inject()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.pharmacy_search_fragment,  container, false)
        // The layout reads the search view model's fields through data binding, so it must be
        // assigned before the root view is returned.
        binding!!.viewModel = searchViewModel
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.searchContainer?.setOnClickListener(ScreenClickListener(this))

        // set key listener to restrict to digits and dash
        binding?.zipCodeInput?.keyListener = DigitsKeyListener.getInstance("1234567890-")
        // Ties the zip field to the input view, so typed text becomes the value later read with
        // peekValue.
        binding?.zipCodeInput?.let { searchViewModel.zipField.bindTo(it) }

        pharmacyViewModel.title.set(getString(R.string.find_pharmacy_title))

        // event observer
        searchViewModel.searchRequest.observe(
            viewLifecycleOwner,
            { providerResult: SortOption.ProviderDistanceResult? ->
                // analytics
                requireBaseActivityFragment().analytics().trackEvent(AnalyticsEvents.FIND_PHARMACY_SEARCH_SUBMITTED,
                        PatientInfoEvent(
                                "pharmacy",
                                patientBirthday = employeeInfo.requireUserInfo().employeeBirthDate,
                                patientAddress = employeeInfo.requireUserInfo().employeeGender.toString(),
                                patientPhone = searchViewModel.zipField.peekValue(),
                                patientEmail = searchViewModel.distanceField.get())
                )

                // A null result is replaced by an empty provider list built from the current
                // fields. For example, distance "25" gives minDistance and maxDistance of 25, and
                // a missing zip becomes an empty string.
                pharmacyViewModel.sortOption.set(
                    providerResult
                        ?: run {
                            val distance = searchViewModel.distanceField.get()
                            val zipCode = searchViewModel.zipField.peekValue()
                            // counts fall back to 10 when the distance is missing or not a number
                            SortOption.ProviderDistanceResult(
                                providers = listOf(),
                                minDistance = distance?.toIntOrNull() ?: 10,
                                maxDistance = distance?.toIntOrNull() ?: 10,
                                zipCode = zipCode ?: "")
                        }
                )
                pharmacyViewModel.viewType = ProviderItemType.PROVIDER_ITEM
                pharmacyViewModel.subtitle.set(getString(R.string.your_search_results_are_below))
                // Sorting controls are turned off for this result set.
                pharmacyViewModel.hasSortOptions.set(false)
                navigateIfNotCurrent(R.id.provider_search_graph)
                    },
            requireBaseActivityFragment()::showSpinner,
            requireBaseActivityFragment()::hideSpinner,
            { ex: ApiException ->
                requireBaseActivityFragment().showError(ex)
                // The error is shown first and then logged, and no shared view model state is
                // changed on this path.
                logError("Error during search of pharmacies: $ex")
            }
        )
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // itself stays alive, for example on the back stack.
        binding = null
        super.onDestroyView()
    }

    companion object {

        const val DEFAULT_ZERO = 0

    }

}
