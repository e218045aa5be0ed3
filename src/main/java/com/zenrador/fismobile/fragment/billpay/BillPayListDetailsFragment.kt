/*
 * Shows the bill-pay payment currently selected in the shared BillPayListViewModel as a list of
 * label and value rows. For scheduled payments it also offers a cancel action. onCreateView
 * inflates the layout and binds the selected payment. onViewCreated then does three things: it
 * watches the view model's cancelResult, fills the horizontal menu and the details rows, and sets
 * up menu selection to open a confirmation dialog. The fragment returns to the previous screen
 * once cancelResult reports success. The binding lives only between onCreateView and
 * onDestroyView.
 */
package com.zenrador.fismobile.fragment.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import databinding.FragmentBillPayItemDetailsBinding
import app.menu.HorizontalMenuItem
import app.ui.DateFormatter
import app.ui.observe
import app.ui.popBackStack
import app.ui.requireBaseActivityFragment
import app.ui.support.logError
import app.ui.support.showDialogWithButtons
import billpay.BillPayListViewModel
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.payment.FrequencyType
import com.zenrador.fismobile.model.payment.RecurringClaimType
import com.zenrador.fismobile.view.common.DetailsRow
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BillPayListDetailsFragment : Fragment() {
    companion object {
        /**
         * Lower bound for the remaining-payments row: a count must be strictly greater than this
         * to be shown.
         */
        const val DEFAULT_ZERO = 0
        const val DEFAULT_VALUE = 0
    }

    val viewModel: BillPayListViewModel by sharedViewModel()

    /**
     * Nullable because the fragment can outlive its view; cleared in onDestroyView, so later uses
     * go through ?. and do nothing once the view is gone.
     */
    private var binding: FragmentBillPayItemDetailsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentBillPayItemDetailsBinding>(inflater, R.layout.fragment_bill_pay_item_details, container, false).apply {
            billPayViewModel = viewModel.selectedPayment
        }
        // The binding was assigned on the line above, so !! cannot throw here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading shows the spinner and success pops this screen. On error the spinner is hidden,
        // the exception goes to the hosting activity fragment's handler, and the error is logged.
        observe(viewModel.cancelResult, viewLifecycleOwner, onSuccess = {
            popBackStack()
        }, onLoading = requireBaseActivityFragment()::showSpinner, onError = { e ->
            requireBaseActivityFragment().hideSpinner()
            requireBaseActivityFragment().handleApiException(e)
            logError("Error cancelling payment: $e")
        })

        // Available action(s) based on payment's viewBillPayItemStatus
        binding?.let { binding ->
            if (viewModel.selectedPayment?.viewBillPayItemStatus == BillPayStatus.SCHEDULED) {
                // Menu items are only set when the payment is SCHEDULED, so for any other status
                // the cancel action never reaches the listener below.
                binding.horizontalMenu?.setItems(listOf(
                    BillPayAction.CANCEL_BILL_PAY.let { action ->
                        HorizontalMenuItem(action.titleRes, action.iconRes, action)
                    }
                ), true)
            }
        }

        // Constructs the payment details as a Map<String, String>, filters out blank values, and dynamically creates details row entries
        val detailsMap = mutableMapOf<String, String>().apply {
            // With no selected payment the map stays empty and no rows are added. mutableMapOf
            // keeps insertion order, so rows appear in the order of these puts.
            viewModel.selectedPayment?.also { payment ->
                DateFormatter.INSTANCE.formatLocalDate(payment.nextRunDate)?.also { nextRunDate ->
                    put(getString(R.string.bill_pay_next_payment), nextRunDate)
                }
                payment.claimant?.also { claimant ->
                    put(getString(R.string.bill_pay_payee), claimant)
                }
                // Only these two claim types produce a payment-type row; any other type maps to
                // null and is skipped.
                payment.type?.let {
                    when (it) {
                        RecurringClaimType.HSA_ONLINE_PAYMENT,
                        RecurringClaimType.RECURRING_CLAIM ->
                            it.stringRes
                        else -> null
                    }
                }?.also { typeString ->
                    put(getString(R.string.bill_pay_payment_type), getString(typeString))
                }
                // A frequency not listed here, or a null one, falls to else and leaves out the
                // recurrence row.
                when (payment.frequencyType) {
                    FrequencyType.DAILY ->
                        R.string.bill_pay_payment_occurrence_daily
                    FrequencyType.WEEKLY ->
                        R.string.bill_pay_payment_occurrence_weekly
                    FrequencyType.BIWEEKLY ->
                        R.string.bill_pay_payment_occurrence_biweekly
                    FrequencyType.BIMONTHLY ->
                        R.string.bill_pay_payment_occurrence_bimonthly
                    FrequencyType.MONTHLY ->
                        R.string.bill_pay_payment_occurrence_monthly
                    FrequencyType.QUARTERLY ->
                        R.string.bill_pay_payment_occurrence_quarterly
                    FrequencyType.YEARLY ->
                        R.string.bill_pay_payment_occurrence_yearly
                    FrequencyType.SEMIMONTHLY ->
                        R.string.bill_pay_payment_occurrence_semimonthly
                    FrequencyType.ONCE ->
                        R.string.bill_pay_payment_occurrence_once
                    else -> null
                }?.also { occurrenceString ->
                    put(getString(R.string.bill_pay_recurrence), getString(occurrenceString))
                }
                // For example, 3 adds the row "3", while 0 or a negative count adds nothing.
                payment.remainingNumRecurrences?.also { remainingNumRecurrences ->
                    if (remainingNumRecurrences > DEFAULT_ZERO) {
                        put(getString(R.string.bill_pay_remaining_payments), remainingNumRecurrences.toString())
                    }
                }
                payment.acctTypeDesc?.also { accountTypeDescription ->
                    put(getString(R.string.bill_pay_account), accountTypeDescription)
                }
                payment.scc?.also { scc ->
                    put(getString(R.string.bill_pay_scc), scc)
                }
            }
        }.filterValues { value ->
            !value.isBlank()
        }.forEach { entry ->
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // The same margin is used twice: as the row's top margin and as its top and bottom
                // padding. Each entry gets its own LayoutParams instance.
                resources.getDimensionPixelSize(R.dimen.margin).also { margin ->
                    setMargins(0, margin, 0, 0)

                    // The map key becomes the row label and the map value its text. Blank values
                    // were already filtered out above.
                    binding?.detailsRowLayout?.addView(DetailsRow(requireBaseActivityFragment()).apply {
                        label = entry.key
                        value = entry.value
                        setPadding(0, margin, 0, margin)
                    }, this)
                }
            }
        }

        // Menu data is checked to be a BillPayAction before dispatching. Any other data is
        // ignored.
        binding?.horizontalMenu?.setOnItemSelectedListener { item ->
            when (item.data) {
                is BillPayAction -> when (item.data as BillPayAction) {
                    BillPayAction.CANCEL_BILL_PAY -> {
                        // Asks for confirmation with No and Yes buttons and passes this fragment
                        // to CancelPaymentConfirmListener.
                        showDialogWithButtons(
                            R.string.bill_pay_cancel_confirm_title,
                            R.string.bill_pay_cancel_confirm_description,
                            intArrayOf(R.string.no, R.string.yes),
                            onButtonClickListener = CancelPaymentConfirmListener(this))
                    }
                    else -> {
                    }
                }
                else -> { }
            }
        }
    }

    override fun onDestroyView() {
        // Drops the binding before the view is destroyed so the fragment holds no views
        // afterwards.
        binding = null
        super.onDestroyView()
    }
}
