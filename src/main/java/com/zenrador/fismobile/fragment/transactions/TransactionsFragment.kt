/*
 * Shows one account's transactions in a list, with filtering, search and a tap-through to a detail
 * screen. onViewCreated wires the adapter, filter dialog, buttons and search box, observes the
 * shared account list and this screen's transactions, and only then starts the load. A tapped row
 * is handed on through the shared detail view model, not through navigation arguments. The binding
 * and filter dialog exist only between onCreateView and onDestroyView, so every view access goes
 * through the nullable binding.
 */
package com.zenrador.fismobile.fragment.transactions

import app.ui2.showErrorDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.accounts.viewmodel.AccountListLoader
import app.accounts.viewmodel.LoadingViewModel
import databinding.FragmentTransactionsBinding
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.transaction.Transaction
import app.ui.JsonSerializers
import app.ui.hide
import app.ui.navigate
import app.ui.requireBaseActivityFragment
import app.ui.show
import app.filter.FilterDialogFragment
import login.EditorActionHandler
import app.ui.support.logError
import app.observers.DispatchingObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.transaction.LoadTransactionsCoroutine
import app.transaction.TransactionDetailViewModel
import app.transaction.TransactionsViewModel
import app.transactions.SetAccountsAction
import app.transactions.TransactionDateComparator
import app.transactions.TransactionListAdapter
import app.transactions.TransactionsClickListener
import m7.AppUtils

class TransactionsFragment : Fragment() {

    @JvmField var binding: FragmentTransactionsBinding? = null

    /**
     * Read lazily from the arguments and asserted non-null, so a missing "ACCOUNT_KEY" throws on
     * first use, which is when viewModel is first created.
     */
    private val account by JsonSerializers.lazyNone { requireArguments().getParcelable<Account>("ACCOUNT_KEY")!! }

    private val loadingController by sharedViewModel<LoadingViewModel>()

    /**
     * Scoped to this fragment and built with the account; the other view models are shared with
     * the activity.
     */
    private val viewModel by viewModel<TransactionsViewModel> { parametersOf(account) }
    private val detailViewModel by sharedViewModel<TransactionDetailViewModel>()
    private val accountsViewModel by sharedViewModel<AccountListLoader>()

    @JvmField var listCollector: FilterDialogFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentTransactionsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback stores the transaction and account in the shared detail view model before
        // navigating, so the detail screen finds them already set.
        binding?.list?.adapter = TransactionListAdapter { transaction, account ->
            detailViewModel.transaction = transaction
            detailViewModel.account = account
            navigate(R.id.transaction_details_fragment)
        }
        binding?.list?.layoutManager = LinearLayoutManager(context)
        // Built from the filters current at view creation; each accepted change re-filters and
        // then recomputes the empty state.
        listCollector = FilterDialogFragment(viewModel.getCurrentFilters()) { newFilters ->
            viewModel.applyFilters(newFilters)
            updateEmptyState()
        }
        // Both buttons share one listener class, told apart by the index
        binding?.filterLayout?.setOnClickListener(TransactionsClickListener(this, 0))
        binding?.clearFiltersButton?.setOnClickListener(TransactionsClickListener(this, 1))
        binding?.searchBox?.setOnEditorActionListener(EditorActionHandler(this))

        accountsViewModel.accounts.observe(viewLifecycleOwner, { accounts ->
            transactionAdapter?.apply {
                // A null account list is sent as an empty one.
                submitAction(SetAccountsAction(this, accounts.orEmpty()))
            }
        })

        viewModel.transactions.observe(viewLifecycleOwner, { mTransactionsList ->
            transactionAdapter?.updateItems(mTransactionsList.orEmpty().sortedWith(TransactionDateComparator<Transaction>()))
            updateEmptyState()
        }, loadingController::startLoading, loadingController::finishLoading) { e ->
            requireBaseActivityFragment().showErrorDialog(e)
            logError("Error loading transactions: $e")
        }
        viewModel.itemsHolder.observe(viewLifecycleOwner, DispatchingObserver(this))
        // The load is started last, after all observers are attached, in the scope AppUtils gives
        // for viewModel.
        viewModel.transactions.launch(AppUtils.scopeOf(viewModel), LoadTransactionsCoroutine(viewModel, null))
    }

    /**
     * Null before the view exists, after onDestroyView, or if the list holds another adapter type.
     */
    val transactionAdapter: TransactionListAdapter?
        get() = binding?.list?.adapter as? TransactionListAdapter

    /** [transactionAdapter] under the name the search listener reads it by. */
    val adapter: TransactionListAdapter?
        get() = transactionAdapter

    fun updateEmptyState() {
        // With no adapter, itemCount is null, so the list is shown rather than the empty view.
        if (transactionAdapter?.itemCount == 0) {
            binding?.emptyView?.show()
            binding?.list?.hide()
        } else {
            binding?.emptyView?.hide()
            binding?.list?.show()
        }
    }

    override fun onDestroyView() {
        // Dropping these references keeps the fragment from holding a destroyed view hierarchy.
        listCollector = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
