/*
 * Lets the user edit the funding calculator conditions for one dependent, either as an onboarding
 * step or from the standalone calculator. The shared calculator view model holds the state, and
 * filterConditions picks out the conditions already linked to the "dependent" argument. Both the
 * full list and that subset go to the ConditionAdapter and to the edit view model. When the edit
 * view model's loadRequest completes, onboarding moves to its next step, while the calculator
 * reloads and pops back to its main screen. The binding exists only between onCreateView and
 * onDestroyView, so every later use goes through a null-safe call.
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import app.ui2.showApiError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import funding.calculator.ui.ConditionAdapter
import databinding.FragmentFundingCalculatorConditionsBinding as FundingCalculatorBinding
import app.jalletec.FundingCalculatorEditConditionsViewModel
import app.jalletec.FundingCalculatorViewModel
import app.observers.DispatchingObserver
import onboarding.OnboardingStep as ConditionAction
import app.ui.observe
import app.ui.requireBaseActivityFragment
import app.ui.requireMainActivity
import app.ui.requireOnboardingActivity
import app.ui2.ScreenClickListener
import app.ui3.BaseOnboardingFragment
import app.ui.support.navController
import app.ui.support.requireNonNullReceiver
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.model.condition.Condition
import com.zenrador.fismobile.model.profile.Dependent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FundingCalculatorEditConditionFragment : BaseOnboardingFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; null whenever the view does not exist.
     */
    @JvmField var binding: FundingCalculatorBinding? = null

    // Shared with the enclosing navigation graph so the calculator state survives across its screens
    private val viewModel: FundingCalculatorViewModel by sharedViewModel(from = {
        val parentEntry = when {
            // The chosen back stack entry decides which graph owns the view model: the onboarding
            // graph inside onboarding, otherwise the calculator graph.
            isActivityOnboarding() -> navController().getBackStackEntry(R.id.onboarding_graph)
            else -> navController().getBackStackEntry(R.id.funding_calculator_graph)
        }
        parentEntry
    })

    /** The calculator view model, for the observers of this screen. */
    fun getCalculatorViewModel() = viewModel

    companion object{
        const val DEFAULT_INDEX = 0
    }


    val onboardingViewModel: FundingCalculatorEditConditionsViewModel by viewModel {
        // The dependent may be absent, giving null. The third parameter tells the edit view model
        // whether the dependent already has any conditions. Because this reads the calculator
        // state, the view model is built on first use in onCreateView.
        val dependent = this.arguments?.getParcelable("dependent") as Dependent?
        parametersOf(dependent, viewModel.getState()?.id, filterConditions().isNotEmpty())
    }

    override fun onFinishSetup() {
        // On success the onboarding navigator proceeds to the next step, with the spinner shown
        // and hidden around the request.
        onboardingViewModel.loadRequest.observe(viewLifecycleOwner, {
            onboardingNavigator().proceed(requireOnboardingActivity())
        }, requireBaseActivityFragment()::showSpinner,
        requireBaseActivityFragment()::hideSpinner, {
            // The error is shown to the user and then passed to requireNonNullReceiver with a
            // message.
            it as ApiException
            requireMainActivity().showApiError(it)
            requireNonNullReceiver("Error while updating conditions: $it")
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = FundingCalculatorBinding.inflate(inflater, container, false).apply {
            viewModel = onboardingViewModel
            executePendingBindings()
        }
        return this.binding!!.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.stateFlow.observe(viewLifecycleOwner, {
            // The layout manager is replaced on every state emission, but the adapter is built
            // only once, so later state changes do not rebuild the list.
            binding?.conditionsList?.layoutManager = LinearLayoutManager(context)
            if (binding?.conditionsList?.adapter == null) {
                binding?.let { binding ->
                    binding.conditionsList.adapter = ConditionAdapter(viewModel.getState()?.conditions ?: listOf(), filterConditions(), onboardingViewModel)
                }
            }
        }, requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner)
        // Inside onboarding, onFinishSetup handles loadRequest instead.
        if (!isActivityOnboarding()) {
            onboardingViewModel.loadRequest.observe(viewLifecycleOwner, {
                viewModel.reloadAll()
                // With inclusive false, the calculator screen stays on the stack and becomes the
                // top.
                findNavController().popBackStack(R.id.funding_calculator_fragment, false)
            }, requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner, {
                it as ApiException
                requireMainActivity().showApiError(it)
                requireNonNullReceiver("Error while loading user: $it")
            })
        }
        onboardingViewModel.events.observe(viewLifecycleOwner, DispatchingObserver(this))
    }

    // Conditions already assigned to the dependent passed in the arguments
    private fun filterConditions(): List<Condition> {
        // With no state or no conditions, nothing counts as assigned.
        if (viewModel.getState() == null ||viewModel.getState()?.conditions == null) {
            return emptyList()
        }
        val conditions = mutableListOf<Condition>()
        // A condition is kept when some dependentConditions entry for this dependent has an id
        // equal to its uuid. For example, conditions with uuids 1 and 2 and one entry with id 2
        // for this dependent give only the second. Result order follows the state's list.
        viewModel.getState()?.conditions?.forEach { condition ->
            val dependent = this.arguments?.getParcelable("dependent") as Dependent?
            val dependentId = dependent?.dependentId
            val dependentConditions = viewModel.getState()?.dependentConditions?.filter { dep -> dep.dependentId == dependentId }
            if (dependentConditions != null && dependentConditions.isNotEmpty() && dependentConditions.any { dep -> dep.id == condition.uuid }) {
                conditions.add(condition)
            }
        }
        return conditions.toList()
    }

    override fun onSetupListeners() {
        // Dispatches the AddCondition step before the title and skip button are set up.
        onboardingNavigator().dispatch(ConditionAction.AddCondition, requireOnboardingActivity())
        binding?.titleView?.setTitle(getString(R.string.onboarding_conditions_title))
        binding?.titleView?.setSubtitle(getString(R.string.onboarding_conditions_subtitle))
        binding?.skipButton?.setVisible(true)
        binding?.skipButton?.setOnClickListener(ScreenClickListener(this))
    }

    override fun onDestroyView() {
        // Dropping the binding before super releases the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

}
