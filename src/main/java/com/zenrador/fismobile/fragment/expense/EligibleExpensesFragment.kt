/*
 * Shows eligible expenses from ExpenseSummaryViewModel as one flattened list, with a plan
 * drop-down built from the keys of the expensesByAccount map. onCreateView stores the binding,
 * onViewCreated wires the views and observes the view model, and onDestroyView clears the binding
 * so later binding?. calls do nothing. The lambdas passed to observe render data, show or hide the
 * activity spinner and report errors. Rendering refills the plan spinner, toggles the content and
 * no-item views, then hands the expenses to the adapter, after which updateEmptyState picks
 * between the list and the empty text.
 */
package com.zenrador.fismobile.fragment.expense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bpc.fismobile.R
import databinding.FragmentEligibleExpensesBinding as EligibleExpensesFragmentBinding
import expense.ExpenseSummaryViewModel
import app.expense.DropdownClickListener
import app.expense.EligibleExpensesAdapter
import app.expense.PlanSelectionHandler
import app.expense.PlanSpinnerAdapter
import app.expense.PlanSpinnerItem
import app.expense.SearchTextSetter
import app.ui.support.logError
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.DateFormatter
import app.ui.SpacingItemDecoration2
import app.ui.hide
import app.ui.requireBaseActivityFragment
import app.ui.show

/**
 * Eligible Expenses fragment.
 *
 * Displays expenses grouped by plan (account).
 *
 * The plan drop down shows every plan (account) the expenses are grouped by,
 * plus an "all plans" entry when there is more than one plan.
 */
class EligibleExpensesFragment : Fragment() {

    /** The view model for the eligible expenses */
    val viewModel: ExpenseSummaryViewModel by lazy {
        // Resolved through Koin on first access, with no qualifier and no parameters.
        getViewModel(ExpenseSummaryViewModel::class, null, null)
    }

    /** View binding */
    @JvmField var binding: EligibleExpensesFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept before the root is returned so onViewCreated can reach the inflated
        // views.
        return EligibleExpensesFragmentBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone here while the fragment may live on, so the binding is dropped.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // expenses list
        binding?.list?.adapter = EligibleExpensesAdapter(requireContext())
        // The same half margin goes to the first and third decoration arguments, with zero for the
        // other two.
        val halfMargin = resources.getDimensionPixelSize(R.dimen.half_margin)
        binding?.list?.addItemDecoration(SpacingItemDecoration2(halfMargin, 0, halfMargin, 0))

        // expenses list drop down
        binding?.listDropdown?.setOnClickListener(DropdownClickListener(this, 0))

        // plan (account) drop-down list
        binding?.planSpinner?.adapter = PlanSpinnerAdapter(requireContext())
        // A new PlanSelectionHandler is built for each selection event.
        binding?.planSpinner?.addSelectionListener { PlanSelectionHandler(this).invoke(it) }

        // filter views
        arrayOf(binding?.flagged, binding?.pending, binding?.declined, binding?.out_of_period).filterNotNull().forEach {
            // All filter views share listener argument 1, while the list drop-down above uses 0.
            it.setOnClickListener(DropdownClickListener(this, 1))
        }

        // search box
        binding?.searchExpenses?.setOnSearchListener { searchText ->
            ( binding?.list?.adapter as? EligibleExpensesAdapter)?.apply {
                // The search text is wrapped and applied as a filter on the current adapter items.
                SearchTextSetter(this,searchText).let {
                    applyFilter(it)
                }
                // Runs after filtering, so a search with no matches switches to the empty-list
                // text.
                updateEmptyState(this)
            }
        }

        // Bound to viewLifecycleOwner, so callbacks stop once the view is destroyed.
        viewModel.expensesByAccount.observe(
            viewLifecycleOwner,
            { expensesByAccount ->

                val expensesByPlan = expensesByAccount.orEmpty()

                // update plan drop-down
                val planSpinner = (binding?.planSpinner?.adapter as? PlanSpinnerAdapter)
                planSpinner?.run {
                    // For each plan with dates available, the two formatted dates are joined with
                    // an en dash after blanks are dropped: if only the start date formats, the
                    // range is that date alone, and if neither formats, it is null.
                    val planSpinnerItems = expensesByPlan.keys.map { plan ->
                        val dateRange = plan.takeIf { it.areDatesAvailable }
                            ?.let { plan ->
                                listOf(
                                    DateFormatter.INSTANCE.formatSlash(plan.planStartDate) ?: "",
                                    DateFormatter.INSTANCE.formatSlash(plan.planEndDate) ?: ""
                                ).filterNot{ it.isBlank() }.joinToString(separator = " – ").takeUnless { it.isBlank() }
                            }
                        PlanSpinnerItem(plan.planDisplayName, plan.flexKey, dateRange)
                    }

                    items.addAll(planSpinnerItems)
                    notifyDataSetChanged()

                    // An "all plans" entry is appended only for two or more plans, so two plans
                    // give three spinner items; with zero or one plan the title is disabled
                    // instead.
                    if (planSpinnerItems.size > 1) {
                        items.add(PlanSpinnerItem(context.getString(R.string.eligible_expenses_plan_all)))
                        notifyDataSetChanged()

                    } else {
                        binding?.planSpinnerTitle?.isEnabled = false

                        if (planSpinnerItems.isNotEmpty()) {
                            // With exactly one plan, that plan is selected.
                            binding?.planSpinner?.setSelection(0)
                        }
                    }

                    // Counts all adapter items, including the "all plans" entry.
                    binding?.planSpinnerLabel?.visibility =
                        if (items.size > 1) View.VISIBLE
                        else View.GONE
                }

                // show content and hide no-items text
                if (expensesByPlan.any { it.value.isNotEmpty() }) {
                    binding?.content?.show()
                    binding?.noItem?.hide()

                // hide content and show no-items text
                } else {
                    binding?.content?.hide()
                    binding?.noItem?.show()
                }

                // update eligible expenses
                expensesByPlan
                    .values
                    .flatten()
                    .let {
                        (binding?.list?.adapter as? EligibleExpensesAdapter)?.apply {
                            // The lists of every plan are concatenated in the map's key order.
                            setItems(it)
                            updateEmptyState(this)
                        }
                    }
            },
            {
                // Loading state: the activity spinner is shown and both content views are hidden
                // until data or an error arrives.
                requireBaseActivityFragment(this).showSpinner()

                // hide no-items text and content
                binding?.noItem?.hide()
                binding?.content?.hide()

            },
            requireBaseActivityFragment(this)::hideSpinner,
            { retrofitError ->
                requireBaseActivityFragment(this).handleError(retrofitError)
                // The error is both passed to the hosting activity's handler and logged.
                logError(this, "Error loading expenses: $retrofitError")
            }
        )
    }

    /**
     * Update the empty state of the eligible expenses list.
     * @param adapter the eligible expenses adapter
     */
    fun updateEmptyState(adapter: EligibleExpensesAdapter) {
        // Called after setItems and after each search filter; a nonzero count shows the list and
        // scrolls it back to the first item.
        if (adapter.itemCount == 0) {
            // show empty list text
            binding?.emptyList?.show()

            // hide expenses list
            binding?.list?.hide()

        } else {
            // show expenses list
            binding?.list?.show()

            // hide empty list text
            binding?.emptyList?.hide()

            // scroll to the top of the eligible expenses list
            binding?.list?.scrollToPosition(0)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
