package com.zenrador.fismobile.fragment.zenvilio

import androidx.navigation.fragment.findNavController
import com.bpc.fismobile.R
import com.zenrador.fismobile.fragment.drugs.DrugTypeSearchDetailsFragment
import app.viewmodel.drug.DrugsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The forms of the drug picked on the prescription search, using the [DrugsViewModel] scoped to the
 * medicine cabinet navigation graph; the form picked starts a new prescription.
 */
class PrescriptionSearchDetailsFragment : DrugTypeSearchDetailsFragment() {
	private val searchViewModel: DrugsViewModel by sharedViewModel(from = {
		findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)
	})

	override val viewModel: DrugsViewModel get() = searchViewModel
}
