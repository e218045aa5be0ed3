/*
 * Displays a prescription's details from a PrescriptionViewModel shared across the medicine
 * cabinet graph, and binds that view model into the layout as vm. Each of the three buttons gets a
 * PrescriptionDetailsClickListener with an index, and the listener reaches the view model through
 * getViewModel4. When a delete succeeds, an analytics event is logged and the screen navigates to
 * the medicine cabinet. A spinner shows while the request runs, and failures show an error. The
 * third button is hidden in onSetupListeners.
 */
package com.zenrador.fismobile.fragment.zenvilio

import analytics.events.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.ui3.BaseOnboardingFragment
import com.bpc.fismobile.R
import databinding.FragmentPrescriptionDetailsBinding
import app.zenvilio.PrescriptionDetailsClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.prescription.PrescriptionViewModel
import app.ui.hide
import app.ui.navigateIfNotCurrent
import app.ui.requireBaseActivityFragment as onboardingActivity
import app.ui.support.requireNonNullReceiver

/**
 * Fragment reflects the screen for viewing details of a prescription.
 */
class PrescriptionDetailsFragment : BaseOnboardingFragment() {

	/**
	 * Shared with the other screens of medicine_cabinet_graph, so the selected prescription and
	 * the delete result carry between them.
	 */
	private val viewModel: PrescriptionViewModel by sharedViewModel(from = {
		findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)
	})

	private var binding: FragmentPrescriptionDetailsBinding? = null
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val b = DataBindingUtil.inflate<FragmentPrescriptionDetailsBinding>(
			inflater, R.layout.fragment_prescription_details, container, false
		)
		// Setting vm before the root is returned lets layout expressions read the view model from
		// the first bind.
		b.vm = viewModel
		binding = b
		return b.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The listener picks its action by the index of the button
		binding?.secondButton?.setOnClickListener(PrescriptionDetailsClickListener(this, 0))
		// secondButton gets index 0 and firstButton gets index 1, so the index does not follow the
		// button names.
		binding?.firstButton?.setOnClickListener(PrescriptionDetailsClickListener(this, 1))
		binding?.thirdButton?.setOnClickListener(PrescriptionDetailsClickListener(this, 2))

		// On success, navigation happens only when the medicine cabinet fragment is not already
		// the current destination.
		viewModel.deleteResult.observe(
			viewLifecycleOwner,
			onSuccess = {
				onboardingActivity().navController().logEvent(AnalyticsEvents.DELETE_PRESCRIPTION_SUBMITTED)
				navigateIfNotCurrent(R.id.medicine_cabinet_fragment)
			},
			onRequest = onboardingActivity()::showSpinner,
			onFailure = { e ->
				onboardingActivity().showError(e)
				requireNonNullReceiver("Error during removing prescription: $e")
			}
		)
	}

	override fun onSetupListeners() {
		// Keeps the third button, the one with index 2, hidden.
		binding?.thirdButton?.hide()
	}

	override fun onDestroyView() {
		binding = null
		super.onDestroyView()
	}

	/** The view model, for the click listener. */
	fun getViewModel4() = viewModel

	companion object {
		const val REQUEST_CODE = 0
	}
}
