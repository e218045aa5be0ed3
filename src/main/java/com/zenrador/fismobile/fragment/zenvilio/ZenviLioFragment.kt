/*
 * Shows a participant's prescriptions during the medicine cabinet onboarding step and moves
 * onboarding forward. onCreateView inflates the binding and hands it the view model. onViewCreated
 * then starts the participant fetch, wires the list and buttons, and observes the result, passing
 * the prescriptions into the nested adapter. Both view models are scoped to the
 * medicine_cabinet_graph back stack entry, so fragments in that graph share one instance.
 * resetData either starts refreshAction, whose success is observed in onFinishSetup and advances
 * onboarding, or advances at once.
 */
package com.zenrador.fismobile.fragment.zenvilio

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentZenviLioBinding
import app.databinding.PrescriptionBinding
import app.listeners.ClickDispatcher
import app.ui.support.logError
import app.zenvilio.ZenviLioClickListener
import onboarding.OnboardingStep
import app.prescription.PrescriptionViewModel as ZenviLioViewModel
import app.ui.requireBaseActivityFragment
import app.ui.requireOnboardingActivity
import app.ui.setVisibleIf
import app.ui3.BaseOnboardingFragment
import app.viewmodel.drug.DrugsViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.ApiPrescription

class ZenviLioFragment : BaseOnboardingFragment() {

    /**
     * Scoped to the medicine_cabinet_graph back stack entry, so every fragment in that graph gets
     * the same instance. Because it is lazy, the first access needs the fragment to be inside a
     * NavHost.
     */
    val sharedViewModel: DrugsViewModel by lazy {
        getSharedViewModel(DrugsViewModel::class, null,
                { findNavController().getBackStackEntry(R.id.medicine_cabinet_graph) }, null) as DrugsViewModel
    }

    /**
     * Scoped to the same graph entry. It is bound into the layout and drives loading, the reset
     * and the prescription list.
     */
    val viewModel: ZenviLioViewModel by lazy {
        getSharedViewModel(ZenviLioViewModel::class, null,
                { findNavController().getBackStackEntry(R.id.medicine_cabinet_graph) }, null) as ZenviLioViewModel
    }

    /**
     * Nullable because onDestroyView clears it. Every use goes through ?., so a callback that
     * arrives after the view is gone skips its UI work.
     */
    public var binding: FragmentZenviLioBinding? = null

    /**
     * Observes the reset that resetData starts. The spinner shows while it runs; success advances
     * to the next onboarding step, and failure shows and logs the error.
     */
    override fun onFinishSetup() {
        viewModel.refreshAction.observe(
                viewLifecycleOwner,
                onChange = {
                    onboardingNavigator().nextStep(requireOnboardingActivity())
                },
                onLoadStart = requireBaseActivityFragment()::showSpinner,
                onLoadEnd = requireBaseActivityFragment()::hideSpinner,
                onCatch = {
                    requireBaseActivityFragment().showError(it)
                    logError("Error during resetting participant data: $it")
                })
    }

    /**
     * Marks this screen as the SetUpMedicalCabinet step and switches the layout to its onboarding
     * variant by hiding the header, none button and divider and showing the description and
     * buttons.
     */
    override fun onSetupListeners() {
        onboardingNavigator().setCurrentStep(OnboardingStep.SetUpMedicalCabinet, requireOnboardingActivity())
        binding?.navBar?.setSubtitle(getString(R.string.onboarding_medicine_cabinet_subtitle))
        binding?.headerContainer?.setVisibleIf(false)
        binding?.noneButton?.setVisibleIf(false)
        binding?.divider?.visibility = View.GONE
        binding?.onboardingDescription?.setVisibleIf(true)
        binding?.skipToEndButton?.apply {
            setVisible(true)
            // Inside apply the receiver is the button, so this@ZenviLioFragment is needed to pass
            // the fragment.
            setOnClickListener(ZenviLioClickListener(this@ZenviLioFragment, 4))
        }
        binding?.onboardingButtons?.setVisibleIf(true)
        binding?.onboardingNextButton?.setVisibleIf(true)
        binding?.onboardingNextButton?.setOnClickListener(ZenviLioClickListener(this, 5))
    }

    // Resets the participant data first when needed; the next step follows once the reset succeeds.
    public fun resetData() {
        // When true, the reset runs and navigation waits for refreshAction's onChange in
        // onFinishSetup. When false, onboarding advances immediately.
        if (viewModel.needsDataReset.get()) {
            // Launched in viewModelScope, so the reset follows the graph-scoped view model's
            // lifetime rather than this view's.
            viewModel.refreshAction.load(viewModel.viewModelScope) { viewModel.resetParticipant() }
        } else {
            onboardingNavigator().nextStep(requireOnboardingActivity())
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        val binding = FragmentZenviLioBinding.inflate(inflater, container, false)
        // Gives the layout's binding expressions access to the view model.
        binding.viewModel = this.viewModel
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning to this screen fetches the participant again.
        viewModel.onLoadingAction.load(viewModel.viewModelScope) { viewModel.fetchParticipant() }

        binding?.medicinePrescriptionsRecyclerview?.layoutManager = LinearLayoutManager(context)

        // The adapter starts empty and is filled when onLoadingAction reports a participant.
        binding?.medicinePrescriptionsRecyclerview?.adapter = PrescriptionsAdapter(viewModel)

        // Each button gets a ZenviLioClickListener holding this fragment and its own number; this
        // file uses the numbers 0 to 5.
        binding?.addPrescription?.setOnClickListener(ZenviLioClickListener(this, 0))

        binding?.continueOnBoarding?.setOnClickListener(ZenviLioClickListener(this, 1))

        binding?.doesntTakeAnyMeds?.setOnClickListener(ZenviLioClickListener(this, 2))

        binding?.noneButton?.setOnClickListener(ZenviLioClickListener(this, 3))

        // Stores the loaded participant and, if it is non-null, hands its prescriptions to the
        // adapter. Null prescriptions become an empty list, which clears the rows.
        viewModel.onLoadingAction.observe(
                viewLifecycleOwner,
                onChange = { participant ->
                    viewModel.participant.set(participant)
                    participant?.let { (binding?.medicinePrescriptionsRecyclerview?.adapter as PrescriptionsAdapter).setupAdapter(it.prescriptions ?: emptyList()) }
                },
                onLoadStart = requireBaseActivityFragment()::showSpinner,
                onLoadEnd = requireBaseActivityFragment()::hideSpinner,
                onCatch = {
                    requireBaseActivityFragment().showError(it)
                    logError("Error during loading participant data: $it")
                })

        // Updates only the stored participant, not the list.
        viewModel.participantData.observe(
                viewLifecycleOwner,
                onChange = { participant ->
                    viewModel.participant.set(participant)
                },
                onLoadStart = requireBaseActivityFragment()::showSpinner,
                onLoadEnd = requireBaseActivityFragment()::hideSpinner,
                onCatch = {
                    requireBaseActivityFragment().showError(it)
                    logError("Error during loading participant data: $it")
                })
    }

    override fun onDestroyView() {
        // The binding holds the views, so it is cleared before super to avoid keeping them while
        // the fragment sits on the back stack.
        binding = null
        super.onDestroyView()
    }

    /** The view model, for the click listener. */
    fun getViewModel3() = viewModel

    /**
     * Keeps the item binding so onBindViewHolder can reach the row's views directly.
     */
    class PrescriptionViewHolder(public val binding: PrescriptionBinding) : RecyclerView.ViewHolder(binding.root)

    class PrescriptionsAdapter(val zenviLioViewModel: ZenviLioViewModel) : RecyclerView.Adapter<PrescriptionViewHolder>() {

        /**
         * setupAdapter replaces this list as a whole.
         */
        var prescriptions: List<ApiPrescription> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrescriptionViewHolder {
            val binding = DataBindingUtil.inflate<PrescriptionBinding>(LayoutInflater.from(parent.context), R.layout.prescription_item, parent, false)
            return PrescriptionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PrescriptionViewHolder, position: Int) {
            val prescription = prescriptions[position]
            holder.binding.prescription = prescription
            val prescriptionView = holder.binding.prescriptionView
            val context = holder.itemView.context
            val boldStyle = StyleSpan(Typeface.BOLD)
            // Fills the format string with name, strength and package size; missing values become
            // "" or 0.0.
            val spannableLabel = SpannableString(context.getString(R.string.drug_search_drug_type_drug_name_format, prescription.drug?.drugName ?: "", prescription.drug?.strength ?: "", prescription.drug?.packageSize ?: 0.0))
            // Bolds characters 0 up to the name's length, which covers the name only when the
            // format starts with it. For "Aspirin" that is the first 7 characters.
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unbolded.
            prescription.drug?.drugName?.let { spannableLabel.setSpan(boldStyle, 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            prescriptionView.setSpannableLabel(spannableLabel)
            // Applies the new prescription to the row at once, so a recycled row does not show its
            // old data.
            holder.binding.executePendingBindings()
            // A new dispatcher is made on each bind, holding this adapter and the row's
            // prescription.
            holder.itemView.setOnClickListener(ClickDispatcher(this, prescription))
        }

        override fun getItemCount(): Int {
            return prescriptions.size
        }

        fun setupAdapter(list: List<ApiPrescription>) {
            prescriptions = list
            // The whole list was replaced, so every row is redrawn.
            notifyDataSetChanged()
        }
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
