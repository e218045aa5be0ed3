/*
 * Runs the online repayment screen, where the user pays either a typed amount or a set of selected
 * transactions. The view model comes from Koin's sharedViewModel, so the form, its selection and
 * the two requests outlive this view. onViewCreated binds the amount input, sets up the
 * transaction list and observers, then starts loading transactions. Loaded transactions are
 * regrouped into day headers and items for the list adapter. Edits to the amount or the form rerun
 * one callback that sets field errors and the pay-now state, and either pay button requests auth
 * text whose success opens the preview screen.
 */
package com.zenrador.fismobile.fragment.onlinerepayment

import app.ui2.showAlert
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import com.bpc.fismobile.R
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView
import databinding.FragmentOnlineRepaymentPayBinding
import app.ui.support.showMessageDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.repayment.ui.RepaymentActivityAdapter as SelectableTransactionAdapter
import app.repayment.ui.OtherDateHeader as UndatedHeader
import app.ui.CurrencyFormatters
import app.ui.requireBaseActivityFragment as dialogController
import app.ui.hide as makeGone
import app.ui.show as makeVisible
import app.ui.navigateTo
import app.ui.setTextOrGone
import app.repayment.OnlineRepaymentViewModel
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class OnlineRepaymentPayFragment : Fragment() {

    /**
     * Non-null only from onCreateView to onDestroyView; every use goes through ?. so calls outside
     * that window do nothing.
     */
    @JvmField var binding: FragmentOnlineRepaymentPayBinding? = null

    val viewModel: OnlineRepaymentViewModel by sharedViewModel()

    /**
     * Registered on both the amount observable and the form itself, so a change to either reruns
     * these checks; it looks views up through view?, so it does nothing once the view is gone.
     */
    private val amountChangedCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val amountField = viewModel.form.amount
            val selectedAmount = amountField.get()
            val account = viewModel.form.account

            // A valid amount clears the error an earlier one left; the checks below set it again.
            view?.findViewById<HorizontalLabeledContainerView>(R.id.online_repayment_amount_wrap)?.setError(null as String?)
            // An amount above payableDueAmount gets an error that names the limit, formatted with
            // two decimals.
            if (selectedAmount != null && selectedAmount > viewModel.payableDueAmount) {
                val errorMessage = getString(
                    R.string.online_repayment_pay_amount_error,
                    CurrencyFormatters.currencyFormatTwoDecimals.format(viewModel.payableDueAmount)
                )
                view?.findViewById<HorizontalLabeledContainerView>(R.id.online_repayment_amount_wrap)
                    ?.setError(errorMessage)
            }
            // Runs after the limit check, so if both checks matched, this zero-amount message is
            // the one left on the field.
            if (selectedAmount == null || selectedAmount.compareTo(0.0) == 0) {
                val errorMessage = getString(
                    R.string.online_repayment_pay_amount_zero_error,
                    CurrencyFormatters.currencyFormatTwoDecimals.format(0.0)
                )
                view?.findViewById<HorizontalLabeledContainerView>(R.id.online_repayment_amount_wrap)
                    ?.setError(errorMessage)
            }

            // Pay now needs both a valid amount field and a chosen account.
            val payNowEnabled = amountField.isValid() && account != null
            view?.findViewById<TextView>(R.id.pay_now_part)?.isEnabled = payNowEnabled
        }
    }

    /**
     * Maps the checked button to a subtitle; no checked button, or any other id, gives the
     * nothing-selected text.
     */
    fun updateSubtitle() {
        binding?.repaymentTypeLayout?.setSubTitle(
            when(binding?.repaymentTypeGroup?.checkedRadioButtonId) {
                R.id.repay_by_amount -> R.string.online_repayment_subtitle_by_amount
                R.id.repay_by_transaction -> R.string.online_repayment_subtitle_by_transaction
                else -> R.string.online_repayment_subtitle_nothing_selected
            }
        )
    }

    /**
     * The empty case is tested first, so an empty selection disables the button even when
     * maxSelection is 0. With maxSelection 3, two selected enables it with no warning, three
     * enables it and shows the warning, and four shows the warning and disables it.
     */
    fun updatePayButtonState() {
        val txnSelection = viewModel.form.selection
        when {
            txnSelection.selected.isEmpty() -> {
                binding?.selectionLimitWarning?.visibility = View.GONE
                binding?.payByTransactionButton?.isEnabled = false
            }
            txnSelection.selected.size > txnSelection.maxSelection -> {
                binding?.selectionLimitWarning?.visibility = View.VISIBLE
                binding?.payByTransactionButton?.isEnabled = false
            }
            txnSelection.selected.size < txnSelection.maxSelection -> {
                binding?.selectionLimitWarning?.visibility = View.GONE
                binding?.payByTransactionButton?.isEnabled = true
            }
            txnSelection.selected.size == txnSelection.maxSelection -> {
                binding?.selectionLimitWarning?.visibility = View.VISIBLE
                binding?.payByTransactionButton?.isEnabled = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentOnlineRepaymentPayBinding.inflate(
            inflater, container, false
        ).also {
            // The layout gets the view model for data binding before the binding is stored for
            // later ?. access.
            it.viewModel = viewModel
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the button and warning from any selection already held in the shared form, before
        // new data arrives.
        updatePayButtonState()
        viewModel.form.apply {
            amount.bindTo(binding?.amountInput)
            // Removing before adding keeps the callback registered once on each source, even when
            // this fragment's view is created again against the same shared form.
            amount.observable.removeOnPropertyChangedCallback(amountChangedCallback)
            removeOnPropertyChangedCallback(amountChangedCallback)
            amount.observable.addOnPropertyChangedCallback(amountChangedCallback)
            addOnPropertyChangedCallback(amountChangedCallback)
        }

        // The adapter holds the form's selection object itself, so the grouping below reads the
        // items back through adapter2.selection.
        binding?.transactionList?.adapter = SelectableTransactionAdapter(this, viewModel.form.selection)

        // onLoading shows the spinner and hides the list, onFailure only hides the spinner, and
        // onError offers Back or Retry, where Retry calls loadTransactions again.
        viewModel.transactionsRequest.observe(viewLifecycleOwner,
            onSuccess = { result ->
                val txnSelection = viewModel.form.selection
                val newItems = result?.items ?: emptyList()
                // Keep the current selection only if all selected items are still listed
                synchronized(txnSelection) {
                    // The lock makes replacing items, pruning the selection and updating
                    // selectedCount one step, so the count always matches the selected set.
                    txnSelection.items = newItems
                    // One missing item clears the whole selection rather than just dropping that
                    // item. For example, selected {a, b} with new items {a, c} leaves nothing
                    // selected.
                    if (txnSelection.selected.isNotEmpty() && !txnSelection.items.containsAll(txnSelection.selected)) {
                        txnSelection.selected.clear()
                    }
                    txnSelection.selectedCount.set(txnSelection.selected.size)
                }

                binding?.transactionList?.run {
                    val adapter2 = adapter
                    if (adapter2 is SelectableTransactionAdapter) {
                        val adapter2FlatList = arrayListOf<Any>()

                        // Each date is moved to 03:00:00.000 of its day in the default time zone,
                        // so all items from one day share a key; a null displayDate keys to null.
                        val groupedByDate = adapter2.selection.items.groupBy {
                            val dateOnly = it.displayDate?.run {
                                GregorianCalendar.getInstance().apply {
                                    time = it.displayDate
                                    set(Calendar.HOUR_OF_DAY, 3)
                                    set(Calendar.MINUTE, 0)
                                    set(Calendar.SECOND, 0)
                                    set(Calendar.MILLISECOND, 0)
                                }
                            }
                            dateOnly?.time
                        }.toSortedMap(compareByDescending<Date?> { it })

                        // Days run newest first, and the null key sorts last because
                        // compareByDescending treats null as smallest. Each day adds its header
                        // (the Date, or UndatedHeader) and then its items newest first, so items
                        // at 14:20 and 09:00 on one day follow that day's header in that order.
                        groupedByDate.forEach { (dateOnly, entriesForDate) ->
                            adapter2FlatList.add(dateOnly ?: UndatedHeader)
                            adapter2FlatList.addAll(entriesForDate.sortedWith(compareByDescending { it.displayDate }))
                        }

                        adapter2.displayItems = adapter2FlatList
                        // displayItems is rebuilt whole, so a full refresh redraws the headers and
                        // items together.
                        adapter2.notifyDataSetChanged()
                    }

                    // Shows the list again after onLoading hid it.
                    makeVisible()
                }

                binding?.transactionsMessage?.setTextOrGone(result?.message)
                if (result != null && (result.account == null)) {
                    // No repayment account: offer to go back or set one up
                    showMessageDialog(
                        null,
                        R.string.online_repayment_pay_no_account_error,
                        intArrayOf(
                            R.string.back,
                            R.string.setup
                        ),
                        onFirstButton = {
                            requireActivity().onBackPressed()
                        }
                    )
                }
            },
            onLoading = {
                dialogController().showLoading()
                binding?.transactionList?.let { it.makeGone() }
            },
            onFailure = {
                dialogController().hideLoading()
            },
            onError = {
                dialogController().showAlert(
                    message = it?.errorResponse?.description ?: getString(R.string.unknown_error_message),
                    negativeButtonText = getString(R.string.back),
                    positiveButtonText = getString(R.string.retry),
                    positiveButtonCallback = {
                        viewModel.loadTransactions()
                    }
                )

                Log.e(this::class.java.canonicalName, "Error loading transactions: $it")
            }
        )

        binding?.repaymentTypeGroup?.setOnCheckedChangeListener { _, _ -> updateSubtitle() }
        // A null auth text is stored as an empty string before moving to the preview screen.
        viewModel.authTextRequest.observe(viewLifecycleOwner,
            onSuccess = {
                viewModel.form.authText = it ?: ""
                dialogController().hideLoading()
                navigateTo(R.id.repayment_preview)
            },
            onLoading = {
                dialogController().showLoading()
            },
            onError = {
                dialogController().hideLoading()
                Log.e(this::class.java.canonicalName, "Error getting auth text: $it")
            }
        )

        binding?.cancelButton?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Both pay buttons use the same auth-text request and differ only in payment type; the
        // authTextRequest observer above does the navigation.
        binding?.payByAmountButton?.setOnClickListener {
            viewModel.loadAuthText(OnlineRepaymentViewModel.PaymentType.PART)
        }

        binding?.payByTransactionButton?.setOnClickListener {
            viewModel.loadAuthText(OnlineRepaymentViewModel.PaymentType.TRANSACTION)
        }

        // Sets the subtitle for the current check once; later changes come from the listener.
        updateSubtitle()
        // Starts the load whose states drive the transactionsRequest observer registered above.
        viewModel.loadTransactions()
    }

    override fun onDestroyView() {
        // Detaches from the shared form so its changes stop calling into this fragment after the
        // view is gone.
        viewModel.form.amount.observable.removeOnPropertyChangedCallback(amountChangedCallback)
        viewModel.form.removeOnPropertyChangedCallback(amountChangedCallback)
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val PAY_POSITION = 0
        const val DEFAULT_VALUE = 0
    }
}
