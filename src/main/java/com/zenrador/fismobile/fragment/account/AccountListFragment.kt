/*
 * Lists the accounts of one AccountTab: newInstance stores the tab in the arguments, and the tab
 * selects a loader built for it. Each list emission refills the adapter and toggles the empty
 * text; tapping an account opens the account menu with the DETAILS action.
 */
package com.zenrador.fismobile.fragment.account

import accountactivity2.AccountTab
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AccountMenuFragmentArgs
import app.account.AccountsAdapter
import app.accounts.viewmodel.AccountListLoader
import app.ui.navigateIfNotCurrent
import app.ui.requireBaseActivityFragment
import app.ui.setVisibleIf
import com.bpc.fismobile.R
import databinding.FragmentAccountListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One tab of the accounts screen: the accounts of its period; an account opens its menu.
 */
class AccountListFragment : Fragment() {

    /**
     * Read on first use; requireArguments throws unless the fragment was given arguments holding
     * an AccountTab, as newInstance does.
     */
    private val tab: AccountTab by lazy { requireArguments().getSerializable(TAB_KEY) as AccountTab }

    /**
     * Koin builds the loader with this tab as its parameter and scopes it to this fragment, so
     * each tab keeps its own loader.
     */
    private val loader: AccountListLoader by viewModel { parametersOf(tab) }

    private var binding: FragmentAccountListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentAccountListBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = AccountsAdapter { account ->
            navigateIfNotCurrent(R.id.account_menu_fragment, AccountMenuFragmentArgs(account, AccountAction.DETAILS).toBundle())
        }
        binding?.list?.layoutManager = LinearLayoutManager(context)
        binding?.list?.adapter = adapter
        binding?.emptyText?.setText(tab.emptyResId)

        loader.accounts.observe(viewLifecycleOwner,
            { accounts ->
                adapter.accounts = accounts.orEmpty()
                // The adapter gets a whole new list, so every row is redrawn; a null emission
                // becomes an empty list and shows the empty text.
                adapter.notifyDataSetChanged()
                binding?.emptyText?.setVisibleIf(adapter.accounts.isEmpty())
            },
            requireBaseActivityFragment()::showSpinner,
            requireBaseActivityFragment()::hideSpinner
        ) { requireBaseActivityFragment().showError(it) }
    }

    /**
     * The fragment outlives its view; dropping the binding releases the destroyed views, and the
     * binding?. calls turn late callbacks into no-ops.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val TAB_KEY = "tab"

        @JvmStatic
        fun newInstance(tab: AccountTab) = AccountListFragment().apply { arguments = bundleOf(TAB_KEY to tab) }
    }
}
