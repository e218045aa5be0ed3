/*
 * Runs the find care search form. It binds the form to a view model scoped to the find care
 * navigation graph and hooks the specialist, procedure and location rows to click listeners with
 * indexes 0, 1 and 2. It also limits the zip field to digits and hyphens. Two observers, one for
 * location results and one for provider cost results, each track an analytics event, fill the
 * activity-scoped results model with a distance result and navigate to the provider search graph.
 * On failure, each observer builds an empty result from the form inputs, so the results screen
 * still opens.
 */
package com.zenrador.fismobile.fragment.care

import analytics.events.AnalyticsEvents
import analytics.events.PatientInfoEvent
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bpc.fismobile.R
import databinding.QuanoTixSearchFragmentBinding as FindCareSearchBinding
import app.quanotix.search.CareSearchClickListener
import app.ui.support.logDebug as debug
import observers.FieldWatcherTask
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.providers.ProviderItemType
import app.quanotix.detail.QuanoTixViewModel as FindCareResultsViewModel
import app.service.DeviceParametersProvider
import app.ui.mainHandler
import app.ui.navigateIfNotCurrent
import app.ui.requireBaseActivityFragment
import app.care.viewmodel.QuanoTixViewModel as FindCareViewModel

class SearchFormFragment : Fragment() {

	/**
	 * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
	 * onViewCreated reaches views through ?. calls.
	 */
	private var binding: FindCareSearchBinding? = null

	// Shared with the rest of the find care navigation graph
	val quanoTixModel: FindCareViewModel by sharedViewModel(
		from = { findNavController().getViewModelStoreOwner(R.id.find_care_graph) },
	)
	/**
	 * No owner is given, so Koin scopes this model to the activity, unlike quanoTixModel, which
	 * lives in the find care graph.
	 */
	val resultsModel: FindCareResultsViewModel by sharedViewModel()

	/**
	 * Read only inside the success observers, where requireUserInfo supplies the birth date and
	 * gender for the tracked event.
	 */
	private val profileViewModel: DeviceParametersProvider by inject()

	/** The find care view model, for the click listeners of the form. */
	fun getViewModel() = quanoTixModel

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Inflated without attaching to the container, since the fragment manager attaches the
		// returned root. The view model is set on the binding before the binding is stored.
		return FindCareSearchBinding.inflate(inflater, container, false).also {
			it.quanoTixViewModel = quanoTixModel
			binding = it
		}.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Resets the results model each time the form view is created: new title, sorting on, and
		// sort counts emptied so counts from an earlier search do not remain.
		resultsModel.run {
			title.set(getString(R.string.find_care_title))
			hasSortOptions.set(true)
			sortCounts.clear()
		}

		// Clears the previous search text whenever the form view is recreated.
		quanoTixModel.searchTextField.set(null)

		binding?.specialistLayout?.setOnClickListener(
			CareSearchClickListener(this, 0))

		binding?.procedureLayout?.setOnClickListener(
			CareSearchClickListener(this, 1))

		// Zip code input
		binding?.zipField?.let { zipField ->
			zipField.keyListener = DigitsKeyListener.getInstance("1234567890-")
			// Posting defers the watcher setup until the current main-thread message has finished.
			// The lambda writes the field's non-blank text back into the field, which sends it
			// through the field's text listeners again. Null or blank text is skipped.
			mainHandler.post(FieldWatcherTask(quanoTixModel.formValidator, zipField) {
				zipField.text?.let {
					if (!it.isBlank()) zipField.setText(zipField.text)
				}
			})
		}

		binding?.locationLayout?.setOnClickListener(
			CareSearchClickListener(this, 2))

		// Observers for the location search
		quanoTixModel.providerResults.observe(viewLifecycleOwner,
			{
				// The tracker and search type are read when results arrive. value!! throws if
				// searchType is still unset at that moment.
				val tracking = requireBaseActivityFragment().tracker
				val value = quanoTixModel.searchType.get()
				tracking.track(AnalyticsEvents.ACCOUNT_VIEW_OPENED, PatientInfoEvent(
					patientName = getString(value!!.id),
					patientBirthday = profileViewModel.requireUserInfo().employeeBirthDate,
					patientAddress = profileViewModel.requireUserInfo().employeeGender.toString(),
					patientPhone = quanoTixModel.formValidator.peekValue(),
					patientEmail = quanoTixModel.distanceInput.get()
				))

				// A null result becomes an empty one built from the form. A distance of "25" gives
				// min and max 25, while a missing or non-numeric distance such as "abc" gives 10
				// for both. A null zip becomes "".
				resultsModel.distanceResult.set(
					it ?: FindCareViewModel.ProviderDistanceResult(
						providers = emptyList(),
						minDistance = quanoTixModel.distanceInput.get()?.toIntOrNull()
								?: 10,
						maxDistance = quanoTixModel.distanceInput.get()?.toIntOrNull()
								?: 10,
						zipCode = quanoTixModel.formValidator.peekValue() ?: "",
					)
				)
				// Runs only after distanceResult has been set, so the results model already holds
				// this search's data when navigation happens.
				navigateIfNotCurrent(R.id.provider_search_graph)
			},
			onRequestStart = {
				requireBaseActivityFragment().prepareSearch()
				resultsModel.setViewType(ProviderItemType.PROVIDER_ITEM)
				resultsModel.subtitle.set(getString(R.string.find_care_results_locations_doctors))
			},
			onRequestFinish = requireBaseActivityFragment()::hideSpinner,
			onRequestFailure = { apiError ->
				debug("Error during search of locations: $apiError")
				resultsModel.distanceResult.set(
					FindCareViewModel.ProviderDistanceResult(
						providers = emptyList(),
						minDistance = quanoTixModel.distanceInput.get()?.toIntOrNull()
								?: 10,
						maxDistance = quanoTixModel.distanceInput.get()?.toIntOrNull()
								?: 10,
						zipCode = quanoTixModel.formValidator.peekValue() ?: "",
					)
				)
				navigateIfNotCurrent(R.id.provider_search_graph)
			})

		quanoTixModel.providerCosts.observe(viewLifecycleOwner,
			{
				val tracking = requireBaseActivityFragment().tracker
				val value = quanoTixModel.searchType.get()
				// The selected location's second value goes to patientRelation for a specialist
				// search and to patientNumber for a procedure search. For any other search type,
				// both stay null.
				val relation = if (value == QuanoTixFragment.SearchType.SPECIALIST)
					quanoTixModel.selectedLocation.get()?.second as String?
				else null

				val number = if (value == QuanoTixFragment.SearchType.PROCEDURE)
					quanoTixModel.selectedLocation.get()?.second as String?
				else null

				tracking.track(AnalyticsEvents.ACCOUNT_VIEW_OPENED, PatientInfoEvent(
					patientName = getString(value!!.id),
					patientNumber = number,
					patientRelation = relation,
					patientBirthday = profileViewModel.requireUserInfo().employeeBirthDate,
					patientAddress = profileViewModel.requireUserInfo().employeeGender.toString(),
					patientPhone = quanoTixModel.formValidator.peekValue(),
					patientEmail = quanoTixModel.distanceInput.get()
				))


				// The result is a pair whose first element is cast to a distance result. A null
				// pair or a null first element falls back to an empty result, with the same
				// default of 10 used by the location observer.
				resultsModel.distanceResult.set(
					it?.first as FindCareViewModel.ProviderDistanceResult?
							?: FindCareViewModel.ProviderDistanceResult(
						providers = emptyList(),
						minDistance = quanoTixModel.distanceInput.get()?.toIntOrNull()
								?: 10,
						maxDistance = quanoTixModel.distanceInput.get()?.toIntOrNull()
								?: 10,
						zipCode = quanoTixModel.formValidator.peekValue() ?: "",
					)
				)

				// A null pair also clears the cost estimate rather than keeping the one from the
				// previous search.
				quanoTixModel.costEstimate.set(it?.second as FindCareViewModel.CostEstimate?)
				navigateIfNotCurrent(R.id.provider_search_graph)
			},
			onRequestStart = {
				requireBaseActivityFragment().prepareSearch()
				if (quanoTixModel.searchType.get() == QuanoTixFragment.SearchType.PROCEDURE) {
					// Procedure searches switch the list to procedure items. Every other type,
					// including an unset one, takes the else branch with provider items.
					resultsModel.setViewType(ProviderItemType.PROCEDURE_ITEM)
					resultsModel.subtitle.set(getString(R.string.find_care_results_procedure))
				} else {
					resultsModel.setViewType(ProviderItemType.PROVIDER_ITEM)
					resultsModel.subtitle.set(getString(R.string.find_care_results_locations_doctors))
				}
			},
			onRequestFinish = requireBaseActivityFragment()::hideSpinner,
			onRequestFailure = { apiError ->
				debug("Error during search of providers: $apiError")
				resultsModel.distanceResult.set(
					FindCareViewModel.ProviderDistanceResult(
					providers = emptyList(),
					minDistance = quanoTixModel.distanceInput.get()?.toIntOrNull()
							?: 10,
					maxDistance = quanoTixModel.distanceInput.get()?.toIntOrNull()
							?: 10,
					zipCode = quanoTixModel.formValidator.peekValue() ?: "",
				))
				quanoTixModel.costEstimate.set(null)
				navigateIfNotCurrent(R.id.provider_search_graph)
			})
	}

	override fun onDestroyView() {
		// Cleared before super so the binding does not keep the destroyed view hierarchy alive
		// while the fragment itself lives on.
		binding = null
		super.onDestroyView()
	}

	companion object {
		const val DEFAULT_INDEX = 0
	}
}
