/*
 * Shows the results of a find care search as a vertical list made of a median cost header followed
 * by provider rows, and lets the user narrow them with filter pills and dialogs. Each of the two
 * search requests on the find care view model writes its result into providerViewModel.sortOption.
 * A property callback on sortOption then copies the items into ProviderListAdapter, reapplies the
 * active filters and updates the empty state. Filter state lives in providerViewModel.sortCounts
 * and quanoTixViewModel.distance, and a change to either recomputes which pills show as selected.
 * Callbacks are attached in onViewCreated and onResume and removed in onDestroyView, because both
 * view models outlive the view.
 */
package com.zenrador.fismobile.fragment.providers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.events.AnalyticsEvents
import analytics.FindCareSearchParams
import app.care.viewmodel.QuanoTixViewModel as FindCareViewModel
import com.bpc.fismobile.R
import com.zenrador.fismobile.fragment.care.QuanoTixFragment
import com.zenrador.fismobile.view.menu.PillMenuView
import databinding.FragmentProviderSearchResultsBinding as ProviderSearchResultsBinding
import app.dialog.FilterDialogFragment
import app.ui.support.navController
import app.ui.support.requireNonNullReceiverAlt
import app.ui.listeners.ActivityOwnerSupplier
import app.ui.listeners.ActivityStoreOwnerSupplier
import app.ui.listeners.CostFilterObserver
import app.ui.listeners.DispatchingClickListener
import app.ui.listeners.QualityFilterObserver
import app.ui.listeners.SearchFilterObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.quanotix.detail.QuanoTixViewModel as ProviderViewModel
import app.providers.FilterType
import app.providers.MedianCostAdapter
import app.providers.ProviderItemType
import app.providers.ProviderListAdapter
import app.service.DeviceParametersProvider
import app.ui.FieldValidationState
import app.ui.hide
import app.ui.requireBaseActivityFragment
import app.ui.show
import app.ui.isOnBackStack

/**
 * Screen that shows the results of a provider or procedure search and lets the user filter them.
 */
class ProviderSearchResultsFragment : Fragment() {
  /**
   * Set only between onCreateView and onDestroyView, and every use goes through a safe call, so
   * callbacks that arrive after the view is gone touch no views.
   */
  @JvmField var binding: ProviderSearchResultsBinding? = null
  private val profileSource: DeviceParametersProvider by inject()
  /**
   * Obtained through Koin's sharedViewModel, so the sort option and filter counts are not tied to
   * this fragment's view.
   */
  val providerViewModel: ProviderViewModel by sharedViewModel()

  /**
   * Lazy, so the owner is chosen from the navigation back stack on first use rather than at
   * construction.
   */
  val quanoTixViewModel: FindCareViewModel by lazy {
    if (isOnBackStack(R.id.find_care_fragment)) {
      // The find care graph is two levels above the current destination
      val inQuanoTixGroup = navController().currentDestination?.parent?.parent?.id == R.id.find_care_graph
      // The owner from ProviderQuanoTixNavigator is tried only when the find care fragment is on
      // the back stack and the destination's grandparent is the find care graph; otherwise
      // ActivityStoreOwnerSupplier is used.
      if (inQuanoTixGroup) {
        try {
          getSharedViewModel<FindCareViewModel>(from = ProviderQuanoTixNavigator(this))
        } catch (e: Exception) {
          // Any exception while resolving from the navigator owner falls back to
          // ActivityOwnerSupplier.
          getSharedViewModel<FindCareViewModel>(from = ActivityOwnerSupplier(this))
        }
      } else {
        getSharedViewModel<FindCareViewModel>(from = ActivityStoreOwnerSupplier(this))
      }
    } else {
      getSharedViewModel<FindCareViewModel>(from = ActivityStoreOwnerSupplier(this))
    }
  }

  private val filterChangedCallback = object : Observable.OnPropertyChangedCallback() {
    // Attached to quanoTixViewModel.distance in onViewCreated, so a new applied distance re-marks
    // the distance pill.
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) = refreshFilterPills()
  }

  private val resultsChangedCallback = object : Observable.OnPropertyChangedCallback() {
    // Attached to sortOption in onResume. When no ProviderListAdapter is found inside the
    // ConcatAdapter, the list refresh is skipped, but the empty state is still updated.
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
      // Refresh the data in the adapter whenever the search result changes
      ((binding?.providerList?.adapter as? ConcatAdapter)
        ?.adapters
        ?.firstOrNull { it is ProviderListAdapter } as ProviderListAdapter?)
        ?.let { adapter ->
          // Refresh the adapter items
          adapter.providers.clear()
          // A null sort option leaves the adapter with no providers.
          adapter.providers.addAll(providerViewModel.sortOption.get()?.items ?: emptyList())

          // Re-apply the active filters
          adapter.applyFilters()
          // Notified after applyFilters so that the recycler draws the already filtered list.
          adapter.notifyDataSetChanged()
        }

      updateEmptyState(providerViewModel.sortOption.get())
    }
  }

  private val headerChangedCallback = object : Observable.OnPropertyChangedCallback() {
    // Redraws only the MedianCostAdapter header when the cost estimate changes, and leaves the
    // provider rows alone.
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
      ((binding?.providerList?.adapter as? ConcatAdapter)
        ?.adapters
        ?.firstOrNull { it is MedianCostAdapter } as MedianCostAdapter?)
        ?.notifyDataSetChanged()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = ProviderSearchResultsBinding.inflate(inflater, container, false).apply {
      // Gives the layout's data bindings access to providerViewModel.
      viewModel = providerViewModel
    }
    return binding?.root
  }

  override fun onDestroyView() {
    // Every callback this fragment registered on the shared view models is removed here; otherwise
    // they would keep calling into a fragment whose view is gone.
    binding = null
    selectionListener?.let { providerViewModel.sortCounts.removeOnMapChangedCallback(it) }
    // Nulled so that a later onViewCreated registers a fresh map listener.
    selectionListener = null
    quanoTixViewModel.distance.removeOnPropertyChangedCallback(filterChangedCallback)
    providerViewModel.sortOption.removeOnPropertyChangedCallback(resultsChangedCallback)
    quanoTixViewModel.costEstimate.removeOnPropertyChangedCallback(headerChangedCallback)
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    // The results and header callbacks are attached on each resume and removed in onDestroyView.
    providerViewModel.sortOption.addOnPropertyChangedCallback(resultsChangedCallback)
    quanoTixViewModel.costEstimate.addOnPropertyChangedCallback(headerChangedCallback)
    // Brings the pill selection in line with filter state that may have changed while the fragment
    // was not resumed.
    refreshFilterPills()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Hook up the adapters
    val providerAdapter = ProviderListAdapter(providerViewModel)
    // Order matters in the ConcatAdapter: the median cost header comes first, so it sits above the
    // provider rows.
    val adapters = listOf(MedianCostAdapter(providerViewModel, quanoTixViewModel), providerAdapter)
    val adapter = ConcatAdapter(adapters)

    binding?.providerList?.adapter = adapter
    refreshFilterPills() // Refresh the selected filter pills
    quanoTixViewModel.distance.addOnPropertyChangedCallback(filterChangedCallback)

    // Lay the results out as a vertical list
    binding?.providerList?.layoutManager = LinearLayoutManager(context)

    // Clear all filters and, if the distance was changed, run the search again
    binding?.filterPills?.setOnClearClicked {
      providerAdapter.apply {
        // Clearing sortCounts also fires selectionListener, which refreshes the pills; the
        // isNotEmpty check skips a needless applyFilters.
        if (providerViewModel.sortCounts.isNotEmpty()) {
          providerViewModel.sortCounts.clear()
          applyFilters()
        }
      }

      // When isDistanceChanged reports a difference for the entered distance, that distance is
      // applied and a new search starts. Its results arrive through the request observers below.
      if (quanoTixViewModel.isDistanceChanged(quanoTixViewModel.distanceInput.get())) {
        quanoTixViewModel.distance.set(quanoTixViewModel.distanceInput.get())
        quanoTixViewModel.search()
      }

      binding?.providerList?.scrollToPosition(0) // Scroll to the top of the list
    }

    // The view model's own click listener is used only when pharmacy name search is on the back
    // stack and a listener is set; otherwise clicks go to DispatchingClickListener.
    providerAdapter.itemClickListener =
      if (isOnBackStack(R.id.pharmacy_name_search_fragment) && providerViewModel.clickListener != null) providerViewModel.clickListener
      else DispatchingClickListener(this)

    // Add the data we already have into the adapter and apply any filters
    val results = providerViewModel.sortOption.get()
    // resultsChangedCallback is not attached until onResume, so results already held in sortOption
    // are loaded here directly, or the first screen would stay empty.
    val newItems = results?.items ?: emptyList()
    providerAdapter.providers.clear()
    providerAdapter.providers.addAll(newItems)
    providerAdapter.applyFilters()
    providerAdapter.notifyDataSetChanged() // Let the recycler know the data changed

    // Let the empty state know if there is data to show
    updateEmptyState(results)

    binding?.filterPills?.setTitle(R.string.filters_filters)

    // The filters offered in the menu
    val filters = listOf(
      PillMenuView.PillMenuItem(R.string.find_care_filter_ratings, FilterType.QUALITY.name),
      PillMenuView.PillMenuItem(R.string.find_care_filter_distance, FilterType.DISTANCE.name),
      PillMenuView.PillMenuItem(R.string.find_care_filter_sss, FilterType.COST.name)
    )
    // Filter pills based on the type of search that was done (some filter values only make sense to a given type)
    val pills = filters
      .filter {
        // For example, a PROVIDER_ITEM search keeps the quality and distance pills and drops cost,
        // a PROCEDURE_ITEM search keeps all three, and any other type keeps none.
        when (providerViewModel.viewType) {
          ProviderItemType.PROVIDER_ITEM -> listOf(FilterType.DISTANCE.name, FilterType.QUALITY.name).contains(it.value)
          ProviderItemType.PROCEDURE_ITEM -> listOf(FilterType.COST.name, FilterType.DISTANCE.name, FilterType.QUALITY.name).contains(it.value)
          else -> false
        }
      }

    // Any earlier listener is removed before a new one is created, so only one stays registered on
    // sortCounts.
    selectionListener?.let { providerAdapter.providerViewModel.sortCounts.removeOnMapChangedCallback(it) }

    // Reacts to any added, changed or removed filter type in sortCounts by recomputing the
    // selected pills.
    selectionListener = object : ObservableMap.OnMapChangedCallback<ObservableArrayMap<FilterType, Int>, FilterType, Int>() {
      override fun onMapChanged(sender: ObservableArrayMap<FilterType, Int>?, key: FilterType?) {
        refreshFilterPills()
      }
    }

    // Non-null here because it was assigned just above.
    providerAdapter.providerViewModel.sortCounts.addOnMapChangedCallback(selectionListener!!)

    // With no pills, the menu gets neither items nor a click handler.
    if (pills.isNotEmpty()) {
      binding?.filterPills?.apply {
        items = pills
        setOnItemClicked { filter ->
          when (filter.value) {
            FilterType.DISTANCE.name -> {
              val distanceTitle = getString(R.string.find_care_filter_distance)
              // The distance dialog shows the care_distance_list entries through the radius
              // template and preselects the distance currently applied.
              val distanceSelection = FilterDialogFragment.FilterItemType.TextItemType(R.string.medicine_cabinet_radius_template)
              val distances = this@ProviderSearchResultsFragment.resources.getStringArray(R.array.care_distance_list).toList()
              val distanceFilterDialog = FilterDialogFragment.newInstance(
                distanceTitle,
                meansOfSelection = distanceSelection,
                filterOptions = distances,
                selection = quanoTixViewModel.distance.get()
              )
              // The observer is bound to the view lifecycle, so a choice made after the view is
              // destroyed is not delivered.
              distanceFilterDialog.selectedValue.observe(viewLifecycleOwner, SearchFilterObserver(this@ProviderSearchResultsFragment))

              requireBaseActivityFragment().showDialogFragment(distanceFilterDialog, false)
            }
            FilterType.COST.name -> {
              // The cost and quality dialogs offer five down to one with nothing preselected.
              // Their observers get providerAdapter so that the adapter can be filtered on the
              // chosen value.
              val costFilterDialog = FilterDialogFragment.newInstance(
                getString(R.string.filter_dialog_cost),
                meansOfSelection = FilterDialogFragment.FilterItemType.RepeatTextItemType(R.string.find_care_filter_dollar_symbol),
                filterOptions = listOf("5", "4", "3", "2", "1"),
                selection = null
              )
              costFilterDialog.selectedValue.observe(viewLifecycleOwner, CostFilterObserver(providerAdapter, this@ProviderSearchResultsFragment))

              requireBaseActivityFragment().showDialogFragment(costFilterDialog, false)
            }
            FilterType.QUALITY.name -> {
              val rateFilterDialog = FilterDialogFragment.newInstance(
                getString(R.string.find_care_filter_ratings_label_quality),
                meansOfSelection = FilterDialogFragment.FilterItemType.RepeatDrawableItemType(R.drawable.star),
                filterOptions = listOf("5", "4", "3", "2", "1"),
                selection = null
              )
              rateFilterDialog.selectedValue.observe(viewLifecycleOwner, QualityFilterObserver(providerAdapter, this@ProviderSearchResultsFragment))

              requireBaseActivityFragment().showDialogFragment(rateFilterDialog, false)
            }
          }
        }
      }
    }

    // Observe both searches, showing the spinner while they run
    val costRequest = quanoTixViewModel.providerResults
    val billRequest = quanoTixViewModel.providerCosts

    // The arguments are, in order, the result handler, the spinner show and hide actions, and the
    // error handler.
    costRequest.observe(
      viewLifecycleOwner,
      { result ->
        // Track the submitted search
        requireBaseActivityFragment()
          .analytics()
          .track(
            AnalyticsEvents.FIND_CARE_SEARCH_SUBMITTED,
            FindCareSearchParams(
              searchType = getString(quanoTixViewModel.searchType.get()!!.id),
              birthDate = profileSource.requireUserInfo().employeeBirthDate,
              gender = profileSource.requireUserInfo().employeeGender.toString(),
              zip = quanoTixViewModel.formValidator.zipCode(),
              distance = quanoTixViewModel.distance.get()
            )
          )

        // Runs before sortOption is set; the results callback runs it again once the new value
        // lands.
        updateEmptyState(result)
        // Set the current result in the provider view model (will be used by the adapter)
        providerViewModel.sortOption.set(result ?: FindCareViewModel.ProviderDistanceResult(listOf(),
          quanoTixViewModel.distance.get()?.toIntOrNull() ?: 10,
          quanoTixViewModel.distance.get()?.toIntOrNull() ?: 10,
          quanoTixViewModel.formValidator.zipCode() ?: ""
        ))
      },
      requireBaseActivityFragment()::showSpinner,
      requireBaseActivityFragment()::hideSpinner,
      { error ->
        requireNonNullReceiverAlt("Error during search of locations: $error")
        // On error the list is replaced with the same kind of empty result, so the empty state
        // shows instead of stale rows.
        providerViewModel.sortOption.set(FindCareViewModel.ProviderDistanceResult(listOf(),
          quanoTixViewModel.distance.get()?.toIntOrNull() ?: 10,
          quanoTixViewModel.distance.get()?.toIntOrNull() ?: 10,
          quanoTixViewModel.formValidator.zipCode() ?: ""))
      })

    // This request yields a pair, and only its first element, the distance result, is shown.
    billRequest.observe(
      viewLifecycleOwner,
      { result ->
        // Track the submitted search with the selected specialist or procedure
        requireBaseActivityFragment()
          .analytics()
          .track(
            AnalyticsEvents.FIND_CARE_SEARCH_SUBMITTED,
            FindCareSearchParams(
              searchType = getString(quanoTixViewModel.searchType.get()!!.id),
              specialist = if (quanoTixViewModel.searchType.get()!! == QuanoTixFragment.SearchType.SPECIALIST) {
                // The second element of the selected location is reported as the specialist or the
                // procedure, depending on the search type; for other types both fields stay null.
                quanoTixViewModel.selectedLocation.get()?.second
              } else null,
              procedure = if (quanoTixViewModel.searchType.get()!! == QuanoTixFragment.SearchType.PROCEDURE) {
                quanoTixViewModel.selectedLocation.get()?.second
              } else null,
              birthDate = profileSource.requireUserInfo().employeeBirthDate,
              gender = profileSource.requireUserInfo().employeeGender.toString(),
              zip = quanoTixViewModel.formValidator.zipCode(),
              distance = quanoTixViewModel.distance.get()
            )
          )

        updateEmptyState(result?.first)
        // Unlike the other request, a null result is stored as null, which the results callback
        // turns into an empty adapter.
        providerViewModel.sortOption.set(result?.first)
      },
      requireBaseActivityFragment()::showSpinner,
      requireBaseActivityFragment()::hideSpinner,
      { error ->
        requireNonNullReceiverAlt("Error during search of providers: $error")
        providerViewModel.sortOption.set(FindCareViewModel.ProviderDistanceResult(listOf(),
          quanoTixViewModel.distance.get()?.toIntOrNull() ?: 10,
          quanoTixViewModel.distance.get()?.toIntOrNull() ?: 10,
          quanoTixViewModel.formValidator.zipCode() ?: ""))
      })
  }

  /**
   * Shows the empty text when there is no result or no items. Otherwise it shows the list and
   * shows the distance warning only when the actual and required distances differ. For example,
   * required 10 and actual 25 shows the warning with "10" and the required ZIP.
   */
  private fun updateEmptyState(result: FindCareViewModel.ProviderDistanceResult?) {
    when {
      // Show the empty screen and hide the list if there are no items
      result == null || result.items.isNullOrEmpty() -> {
        binding?.emptyStateText?.show()
        binding?.providerList?.hide()
        binding?.distanceErrorText?.let { distanceError ->
          distanceError.visibility = View.GONE
        }
      }
      else -> {
        // Show the list and hide the empty screen
        binding?.emptyStateText?.hide()
        binding?.providerList?.show()

          // The results were found at another distance than the requested one
          if (result.actualDistance != result.requiredDistance) {
            binding?.distanceErrorText?.let { distanceError ->
              distanceError.visibility = View.VISIBLE
              distanceError.text = getString(R.string.find_care_filter_distance_error_desc, result.requiredDistance.toString(), result.requiredZip)
            }
          } else binding?.distanceErrorText?.let { distanceError ->
            distanceError.visibility = View.GONE
          }
      }
    }
  }

  private var selectionListener: ObservableMap.OnMapChangedCallback<ObservableArrayMap<FilterType, Int>, FilterType, Int>? = null
  /**
   * Selects each pill whose value equals the name of a filter type in sortCounts, plus DISTANCE
   * when the applied distance differs from the entered one. For example, COST in sortCounts on a
   * provider search selects nothing for it, because that search has no cost pill.
   */
  private fun refreshFilterPills() {
    // The distance pill is selected when the distance differs from the entered one
    val distanceSet = quanoTixViewModel.isDistanceChanged(quanoTixViewModel.distanceInput.get())
    // Before an adapter is set, no filter types are collected, and only the distance pill can be
    // selected.
    val adapter = (binding?.providerList?.adapter as ConcatAdapter?)
      ?.adapters
      ?.firstOrNull { it is ProviderListAdapter } as ProviderListAdapter?

    // Collect the active filters
    var items = adapter?.providerViewModel?.sortCounts?.map { it.key } ?: emptyList()
    if (distanceSet) {
      items = items + FilterType.DISTANCE
    }

    val stringItems = items.map { it.name }
    binding?.filterPills?.apply {
      setSelection(this.items.filter { stringItems.contains(it.value) })
    }
  }

  companion object{
    const val DEFAULT_FLAG = 0
  }
}

/** The ZIP code entered in the search form. */
private fun FieldValidationState<String>.zipCode(): String? = peekValue()
