/*
 * Builds a screen that shows a primary row and one row per dependent from the calculator view
 * model's state, a styled footer hint, and a chart of summed estimates. onCreateView inflates the
 * binding and hands it the calculator view model. onViewCreated styles the footer and observes
 * stateFlow, and each success rebuilds the rows and refreshes the chart. refreshChart sums the
 * cost and HSA balance estimates into four totals, writes them into the chart under its lock, and
 * then asks the view model to update its summary. All view work goes through the nullable binding,
 * which onDestroyView clears.
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import accountactivity.CheckedChangeListener
import analytics.events.AnalyticsEvents
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.toSpannable
import androidx.fragment.app.Fragment
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.condition.DependentCondition
import com.zenrador.fismobile.model.profile.Dependent
import app.ui.requireBaseActivityFragment as requireParentActivity
import databinding.FragmentFundingCalculatorBinding as FundingCalculatorBinding
import app.jalletec.CalculatorState
import app.jalletec.FundingCalculatorViewModel
import app.funding.view.FundingDependentItemView
import app.listeners.ClickDispatcher
import funding.calculator.ui.FundingObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.ProfileViewModel
import app.ui.support.findNavController
import app.ui.support.log
import java.util.LinkedList

class FundingCalculatorFragment : Fragment() {

    /**
     * Set in onCreateView and null after onDestroyView, so each use is guarded with ?. or ?.let.
     */
    var binding: FundingCalculatorBinding? = null

    // Scoped to the funding calculator navigation graph
    val calculatorViewModel: FundingCalculatorViewModel by sharedViewModel(
        from = { findNavController().getBackStackEntry(R.id.funding_calculator_graph) }
    )
    val sharedViewModel: ProfileViewModel by sharedViewModel()

    /**
     * Holds the ids of expanded rows in the fragment, so rows rebuilt on a later emission keep
     * their expanded state; a null entry stands for the primary row, whose dependent is null.
     */
    private val expandedDependentIds = LinkedList<String?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val newBinding = FundingCalculatorBinding.inflate(inflater, container, false)
        binding = newBinding
        newBinding.setViewModel(calculatorViewModel)
        // Applies the view model binding now instead of on the next frame.
        newBinding.executePendingBindings()
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.mFooterText?.let { footer ->
            val builder = SpannableStringBuilder()
            val spannable = getString(R.string.funding_calculator_how_to_helpful_hint_colon).toSpannable()
            // The label is coloured and bolded before the hint is appended, so both spans cover
            // only the label and the hint stays plain.
            spannable.setSpan(
                ForegroundColorSpan(ResourcesCompat.getColor(footer.resources, R.color.secondary, footer.context?.theme)),
                0,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(spannable)
                .append(" ")
                .append(getString(R.string.funding_calculator_how_to_contribute_helpful_hint).toSpannable())
            footer.setText(builder, TextView.BufferType.SPANNABLE)
        }

        calculatorViewModel.stateFlow.observe(
            viewLifecycleOwner,
            onSuccess = { state ->
                binding?.let { binding ->
                    binding.mFirstContainer.removeAllViews()
                    // The container is emptied first so each emission replaces the rows instead of
                    // adding to them; the primary row falls back to an empty name when state is
                    // null.
                    val primaryCardHolder =
                        FundingDependentItemView.create(requireContext(), state?.fullName.orEmpty())
                    bindDependentRow(primaryCardHolder, state, null)
                    binding.mFirstContainer.addView(primaryCardHolder, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

                    // With a null state or null dependents, only the primary row is shown.
                    if (state != null) {
                        state.dependents?.forEach {
                            val view = FundingDependentItemView.create(requireContext(), it.fullName)
                            bindDependentRow(view, state, it)
                            binding.mFirstContainer.addView(view, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
                        }
                    }
                }

                refreshChart()

                calculatorViewModel.loadChartData()
                binding?.mSecondContainer?.visibility = View.VISIBLE
            },
            onLoading = requireParentActivity()::showSpinner,
            onLoaded = requireParentActivity()::hideSpinner,
            onError = {
                requireParentActivity().showError(it)
                log("Error while loading dependents: $it")
            }
        )

        // Both handlers are built with the fragment and a different index, and both are registered
        // against viewLifecycleOwner.
        val dependentEventHandler = FundingObserver(this, 0)
        calculatorViewModel.dependentsEvent.observe(viewLifecycleOwner, dependentEventHandler)
        val conditionEventHandler = FundingObserver(this, 1)
        calculatorViewModel.conditionsEvent.observe(viewLifecycleOwner, conditionEventHandler)
    }

    override fun onDestroyView() {
        // The binding is cleared before the view goes away, so the state callbacks, which all go
        // through binding?, skip view work afterwards; the summary, which outlives the view, lets
        // go of it.
        binding?.setViewModel(null)
        binding = null
        super.onDestroyView()
    }

    /**
     * Does nothing without a binding, so a call after onDestroyView is a no-op.
     */
    fun refreshChart() {
        binding?.let {
            val fundingCalculatorState = calculatorViewModel.state
            // A null dependentIds counts every cost estimate. For example, estimates for "a"
            // (one-year 100) and "b" (250) give a one-year total of 350 when dependentIds is null,
            // and 100 when it is ["a"]. If costEstimates is null, the chart receives an empty
            // list.
            val dependentIds = calculatorViewModel.dependentIds
            // One-year, five-year, ten-year and lifetime totals of the selected members
            val costEstimates = fundingCalculatorState?.costEstimates
                ?.filter { dependentIds == null || dependentIds.contains(it.dependentId) }
                ?.let { filteredEstimates ->
                    listOf(
                        filteredEstimates.sumOf { it.oneYearEstimate },
                        filteredEstimates.sumOf { it.fiveYearEstimate },
                        filteredEstimates.sumOf { it.tenYearEstimate },
                        filteredEstimates.sumOf { it.lifetimeEstimate }
                    )
                } ?: emptyList()

            // Unlike costEstimates, every HSA entry is summed whatever the selection, in the same
            // four-period order.
            val hsaBalances = fundingCalculatorState?.hsaBalanceEstimates?.let {
                listOf(
                    it.sumOf { e -> e.oneYearEstimate },
                    it.sumOf { e -> e.fiveYearEstimate },
                    it.sumOf { e -> e.tenYearEstimate },
                    it.sumOf { e -> e.lifetimeEstimate }
                )
            } ?: emptyList()

            val mCalculator = it.mCalculator
            with(mCalculator.chartView) {
                // Readers that take the same lock never see a list that is cleared but not yet
                // refilled; computeChartData and invalidate run after the lock is released.
                synchronized(lock) {
                    medCosts.apply {
                        clear()
                        addAll(costEstimates)
                    }
                    // this@with is needed because the local hsaBalances shadows the chart's
                    // property of the same name.
                    this@with.hsaBalances.apply {
                        clear()
                        addAll(hsaBalances)
                    }
                }
                // Derives drawing data from the new lists, then invalidate schedules a redraw with
                // it.
                computeChartData()
                invalidate()
            }

            // Runs after the chart lists are replaced on each refresh.
            calculatorViewModel.updateSummary()
        }
    }

    private fun bindDependentRow(view: FundingDependentItemView, state: CalculatorState?, dependent: Dependent?) {
        val depId = dependent?.dependentId

        // For the primary row, depId is null, which matches a null entry stored when that row was
        // expanded.
        view.setExpanded(depId in expandedDependentIds)
        view.setOnExpandListener(object : FundingDependentItemView.OnExpandListener {
            override fun onExpandChanged(expanded: Boolean) {
                if (expanded) {
                    // The analytics event is logged only on expanding; collapsing just drops the
                    // id.
                    requireParentActivity().analytics.logEvent(AnalyticsEvents.FUNDING_USER_EXPANDED)
                    expandedDependentIds.add(depId)
                } else {
                    expandedDependentIds.remove(depId)
                }
            }
        })

        if (state != null) {
            // Conditions are found in two steps. For example, dependentConditions [(a, 1), (b, 2)]
            // give ids [1] for row "a", and then only conditions whose uuid is 1 are listed. The
            // primary row matches entries whose dependentId is null.
            state.dependentConditions?.let { dependentConditions ->
                val matchingConditionIds =
                    dependentConditions.filter { it.dependentId == depId }.map(DependentCondition::id)
                val matchingConditions = state.conditions.filter { it.uuid in matchingConditionIds }
                matchingConditions.forEach { condition ->
                    val name = condition.displayName
                    val text = TextView(view.context).apply {
                        text = name
                        setTextColor(ResourcesCompat.getColor(view.context.resources, R.color.black, view.context.theme))
                        setTextSize(COMPLEX_UNIT_PX, view.context.resources.getDimension(R.dimen.text_size_smaller))
                        setPadding(0, view.context.resources.getDimension(R.dimen.margin).toInt(), 0, 0)
                    }
                    view.conditionsContainer.addView(text, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
                    // The button reads "edit" only when at least one condition was added;
                    // otherwise the view keeps its own text.
                    view.editButton.setText(R.string.edit)
                }
            }
        }
        // Unlike refreshChart, a null dependentIds leaves every row unchecked here.
        view.setChecked(calculatorViewModel.dependentIds?.contains(depId) ?: false)
        // The click and checked handlers receive this row's dependent and id, with null for the
        // primary row.
        view.setButtonClickListener(ClickDispatcher(this, dependent))
        view.setCheckedChangedListener(CheckedChangeListener(this, depId))
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
