/*
 * Adds a prescription through a layout data-bound to a PrescriptionViewModel scoped to the
 * medicine cabinet navigation graph; its two buttons get AddPrescriptionClickListener with indices
 * 0 and 1. The fragment observes participant state. On success it stores the participant, logs
 * PRESCRIPTION_ADDED from the form, refreshes the activity's NotificationCenterViewModel and moves
 * to the medicine cabinet screen. While the state is pending it drives the spinner, and on failure
 * it shows the error.
 */
package com.zenrador.fismobile.fragment.zenvilio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import analytics.events.AnalyticsEvents
import analytics.events.TransactionEvent
import databinding.FragmentAddPrescriptionBinding
import app.zenvilio.AddPrescriptionClickListener
import app.notificationcenter.NotificationCenterViewModel
import app.prescription.PrescriptionViewModel
import app.ui.navigateIfNotCurrent
import app.ui.observeWithDefaults
import app.ui.requireBaseActivityFragment
import app.ui.support.findNavController
import app.ui.support.getFragmentScope
import app.ui.support.requireNonNullReceiver as nonNull
import app.viewmodel.resolveActivityViewModel
import com.bpc.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class AddPrescriptionFragment : Fragment() {

    companion object {
        const val initialIndex: Int = 0
    }

    var binding: FragmentAddPrescriptionBinding? = null
    /**
     * Every fragment that resolves this view model from the medicine_cabinet_graph back stack
     * entry shares it; getBackStackEntry throws if that graph is not on the back stack when this
     * is first read.
     */
    val viewModel: PrescriptionViewModel by lazy {
        getSharedViewModel(
            PrescriptionViewModel::class,
            null,
            { findNavController().getBackStackEntry(R.id.medicine_cabinet_graph) }
        )

    }
    /**
     * This view model is resolved against the activity rather than this fragment, so refresh()
     * acts on the activity-level instance.
     */
    private val activityViewModel: NotificationCenterViewModel by lazy {
        val scope = getFragmentScope()
        val activity = requireActivity()
        resolveActivityViewModel(activity, NotificationCenterViewModel::class.java, scope, activity, null, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddPrescriptionBinding.inflate(inflater, container, false)
        // The layout's data binding variable gets the shared view model before the view is
        // returned.
        binding?.viewModel = viewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.primaryButton?.setOnClickListener(
            AddPrescriptionClickListener(
                this@AddPrescriptionFragment, initialIndex
            )
        )
        binding?.secondaryButton?.setOnClickListener(
            AddPrescriptionClickListener(
                this@AddPrescriptionFragment, initialIndex + 1
            )
        )

        // Price, drug ndc and days are read from the form when success arrives, so the event
        // reflects the form at that moment; a null drug gives a null transactionId.
        viewModel.participantState.observeWithDefaults(
            viewLifecycleOwner,
            onSuccess = { participant ->
                viewModel.selectedParticipant.set(participant)
                val viewModelForm = viewModel.prescription

                requireBaseActivityFragment().analytics.logEvent(
                    AnalyticsEvents.PRESCRIPTION_ADDED,
                    TransactionEvent(
                        transactionAmountCurrency = viewModelForm.prescriptionPrice.get(),
                        transactionId = viewModelForm.prescriptionDrug.get()?.ndc,
                        transactionStatus = viewModelForm.prescriptionDays.get()
                    )
                )
                activityViewModel.refresh()
                navigateIfNotCurrent(R.id.medicine_cabinet_fragment)
            },
            pendingPredicate = requireBaseActivityFragment()::showSpinner,
            onFailure = { e ->
                requireBaseActivityFragment()
                requireBaseActivityFragment().showError(e)
                nonNull("Error during adding a prescription: $e")
            })

    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
