/*
 * Reuses DrugTypeSearchFragment's search but overrides viewModel with a DrugsViewModel scoped to
 * the medicine cabinet graph, so search state is shared with that graph's other screens. On first
 * creation without location permission, it sends the user to the location permission screen.
 */
package com.zenrador.fismobile.fragment.zenvilio

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.bpc.fismobile.R
import com.zenrador.fismobile.fragment.drugs.DrugTypeSearchFragment
import app.viewmodel.drug.DrugsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.service.LocationFinder
import app.ui.requireBaseActivityFragment as onboardingActivity

/**
 * Searches for a drug, using a [DrugsViewModel] scoped to the medicine cabinet navigation graph.
 */
class PrescriptionSearchFragment : DrugTypeSearchFragment() {
	private val sessionProvider by inject<LocationFinder>()
	private val searchViewModel: DrugsViewModel by sharedViewModel(from = {
		findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)
	})

	/**
	 * The getter reads the lazy delegate, so the view model is resolved on first access by the
	 * base class rather than at construction.
	 */
	override val viewModel: DrugsViewModel get() = searchViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The null check limits the redirect to first creation, so recreation with saved state
		// does not redirect again.
		if (savedInstanceState == null && ! sessionProvider.hasLocationPermission()) {
			onboardingActivity().navigateToLocationPermission()
		}
	}
}
