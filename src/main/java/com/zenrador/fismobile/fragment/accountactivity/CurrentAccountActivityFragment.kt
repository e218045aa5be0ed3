package com.zenrador.fismobile.fragment.accountactivity

import accountactivity.AccountActivityFragment
import androidx.navigation.fragment.findNavController
import app.accountactivity.AccountActivityListBase
import app.accountactivity.AllAccountActivityLoader
import com.bpc.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The account activity of the current accounts, the start of the account activity graph; its
 * menu offers the historical activity.
 */
class CurrentAccountActivityFragment : AccountActivityFragment() {
    override val isHistoryAvailable = false

    // Scoped to the account activity navigation graph, shared with the mark-as-paid screen
    private val viewModel: AllAccountActivityLoader by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.account_activity_graph)
    })

    override val activityState: AccountActivityListBase get() = viewModel
}
