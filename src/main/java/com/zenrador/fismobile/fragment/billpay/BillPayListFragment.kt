/*
 * Shows the user's future recurring bill payments, loaded through a view model shared with other
 * screens, with a horizontal menu to filter by payment type, add an expense, or pick scheduled
 * payments to cancel. Each resume triggers a load. The payments observer then refills the adapter,
 * rebuilds the filter dialog's type group and rebuilds the menu from what the list holds. The
 * binding and filter dialog live only between view creation and onDestroyView, so every access
 * goes through null-safe calls.
 */
package com.zenrador.fismobile.fragment.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.FragmentBillPayListBinding
import app.filter.BaseFilterPredicate
import app.filter.CheckboxFilterItem
import app.filter.FilterDialogFragment
import app.filter.FilterGroupItem
import app.filter.FilterItem
import app.menu.HorizontalMenuItem
import app.ui.SpacingItemDecoration2 as SpacingItemDecoration
import app.ui.navigateIfNotCurrent
import app.ui.requireBaseActivity
import app.ui.setVisibleIf
import app.ui.support.logError
import app.ui.support.showDialogWithButtons
import billpay.BillPayListViewModel
import billpay.ui.BillPayAdapter
import billpay.ui.SetItemsAction as BillPayFilterPredicate
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.model.payment.RecurringClaimType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BillPayListFragment : Fragment() {

    val viewModel: BillPayListViewModel by sharedViewModel()

    private var binding: FragmentBillPayListBinding? = null

    private var filterDialog: FilterDialogFragment? = null

    /**
     * Yields one pre-checked checkbox per distinct payment type, without NONE, in the enum's
     * natural order. For example, payments typed [B, NONE, B, A] give [B, NONE, A], then [B, A],
     * then [A, B].
     */
    private fun buildTypeFilters(
        payments: List<FutureRecurringPayment>,
    ): List<FilterItem> {
        // add returns false for a type already seen, so the filter keeps only the first payment of
        // each type. The set is local, so each call starts empty.
        val seenTypes = HashSet<RecurringClaimType>()
        return payments
            .filter { payment -> seenTypes.add(payment.type) }
            .map { payment -> payment.type }
            .minus(RecurringClaimType.NONE)
            .sorted()
            .map { type ->
                CheckboxFilterItem(
                    getString(type.stringRes!!),
                    TypeFilterPredicate(type)).apply {
                    // Every type starts checked, so the whole list stays visible until the user
                    // unchecks one.
                    isChecked = true
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentBillPayListBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onResume() {
        super.onResume()

        // Reloads each time the fragment resumes, so the list is fetched again whenever the screen
        // comes back to the foreground.
        viewModel.loadPayments()
    }

    /**
     * Returns null before the view exists or after it is destroyed, because binding is null then.
     * It also returns null when the attached adapter is not a BillPayAdapter.
     */
    fun findAdapter(fragment: BillPayListFragment): BillPayAdapter? {
        return fragment.binding?.recyclerView?.adapter as? BillPayAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.payments.observe(
            viewLifecycleOwner,
            onStart = requireBaseActivity()::showSpinner,
            onFinish = requireBaseActivity()::hideSpinner,
            onSuccess = { payments ->
                val paymentsSafe = payments.orEmpty()
                findAdapter(this)?.also { adapter ->
                    filterDialog?.updateItems(listOf(
                        FilterGroupItem(
                            R.string.filter_dialog_payment_type,
                            buildTypeFilters(paymentsSafe)
                        )
                    ))
                    adapter.updateItems(paymentsSafe)
                    // If scheduled-only mode leaves the adapter with no rows, the list switches
                    // back to all payments rather than staying blank.
                    if (adapter.itemCount == 0 && adapter.isScheduledOnly) {
                        adapter.showScheduledOnly(false)
                    }
                }

                val hasTypeFilter = buildTypeFilters(paymentsSafe).isNotEmpty()
                val hasScheduledPayments = paymentsSafe.any { p ->
                    p.viewBillPayItemStatus == BillPayStatus.SCHEDULED
                }

                binding?.menuView?.setItems(buildList {
                    // Filter is offered only when some payment has a type other than NONE. Cancel
                    // is offered only when at least one payment is SCHEDULED. If every payment is
                    // NONE and none is scheduled, the menu holds just the add-expense item.
                    if (hasTypeFilter) add(BillPayAction.FILTER_ACTIVITY)
                    add(BillPayAction.ADD_EXPENSE)
                    if (hasScheduledPayments) add(BillPayAction.CANCEL_BILL_PAY)
                }.map { action ->
                    HorizontalMenuItem(action.titleRes, action.iconRes, action)
                }, true)
            },
            onFailure = { ex ->
                requireBaseActivity().showError(ex)
                logError("Error loading bill pays: $ex")
            })

        // There is no onFinish here. On success the spinner stays up until the reload's onFinish
        // hides it, while on failure it is hidden explicitly.
        viewModel.cancelResult.observe(
            viewLifecycleOwner,
            onStart = requireBaseActivity()::showSpinner,
            onSuccess = { _ ->
                findAdapter(this)?.isScheduledOnly = false
                binding?.progressLayout?.setVisibleIf(false)

                viewModel.loadPayments()
            },
            onFailure = { ex ->
                requireBaseActivity().hideSpinner()
                requireBaseActivity().showError(ex)
                logError("Error loading bill pays: $ex")
            })

        // Each selection first hides the progress layout; only the cancel action shows it again
        // while the list is narrowed to scheduled payments.
        binding?.menuView?.onItemSelectedListener = { item ->
            binding?.progressLayout?.setVisibleIf(false)
            when (item.value) {
                BillPayAction.FILTER_ACTIVITY -> {
                    // Leaves scheduled-only mode before opening the dialog, so the filter applies
                    // to the full list.
                    findAdapter(this)?.isScheduledOnly = false
                    filterDialog?.show(parentFragmentManager)
                }
                BillPayAction.ADD_EXPENSE -> requireBaseActivity().navigate(R.id.claims_portal)
                BillPayAction.CANCEL_BILL_PAY -> {
                    findAdapter(this)?.showScheduledOnly(true)

                    binding?.progressLayout?.setVisibleIf(true)
                }
            }
        }

        binding?.menuView?.onItemDeselectedListener = { item ->
            binding?.progressLayout?.setVisibleIf(false)

            if (item.value == BillPayAction.CANCEL_BILL_PAY) {
                // Deselecting cancel restores the full list.
                findAdapter(this)?.showScheduledOnly(false)
            }
        }

        // Tapping a row stores the payment on the shared view model before navigating to its
        // details.
        val adapter = BillPayAdapter { payment ->
            viewModel.selectedPayment = payment
            navigateIfNotCurrent(R.id.bill_pay_list_item_details)
        }.apply {
            // Asks for confirmation with No and Yes buttons before cancelling;
            // DeletePaymentListener receives the answer for this payment.
            onPaymentSelected = { payment ->
                this@BillPayListFragment.showDialogWithButtons(
                    R.string.bill_pay_cancel_confirm_title,
                    R.string.bill_pay_cancel_confirm_description,
                    intArrayOf(R.string.no, R.string.yes),
                    listener = DeletePaymentListener(this@BillPayListFragment, payment))
            }
        }
        binding?.recyclerView?.adapter = adapter

        // getDimension returns pixels as a float, and toInt drops the fraction.
        val margin = resources.getDimension(R.dimen.margin).toInt()
        val sideMargin = resources.getDimension(R.dimen.account_activity_item_side_margin).toInt()
        binding?.recyclerView?.addItemDecoration(SpacingItemDecoration(margin, sideMargin, 0, sideMargin))

        // The dialog starts with an empty status group. The payments observer later replaces it
        // with the payment type group.
        filterDialog = FilterDialogFragment(
            listOf(
                FilterGroupItem(R.string.filter_dialog_status, listOf())),
            { groups ->
                findAdapter(this)?.also { adapter ->
                    adapter.applyFilter(
                        BillPayFilterPredicate(adapter, groups.filter { group -> group.hasActiveChildren() }))
                }
                // After a filter is applied, only groups with an active child are passed on. The
                // list then scrolls to the top and the menu selection is cleared.
                binding?.recyclerView?.scrollToPosition(0)
                binding?.menuView?.clear()
            })
    }

    override fun onDestroyView() {
        // Cleared before super so neither the dialog nor the binding outlives the view.
        filterDialog = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/**
 * Matches a payment only when its type equals the one this checkbox was built for.
 */
private class TypeFilterPredicate(
    private val type: RecurringClaimType,
) : BaseFilterPredicate<FutureRecurringPayment>() {
    override fun matches(item: FutureRecurringPayment): Boolean {
        return item.type == type
    }
}
