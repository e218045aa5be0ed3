/*
 * Account activity list variant that turns history on and supplies, as its activity state, a
 * loader scoped to the account activity navigation graph.
 */
package com.zenrador.fismobile.fragment.accountactivity

import app.accountactivity.AccountActivityListBase
import app.accountactivity.ActionRequiredAccountActivityLoader
import androidx.navigation.fragment.findNavController
import com.bpc.fismobile.R
import accountactivity.AccountActivityFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HistoricalAccountActivityFragment : AccountActivityFragment() {
    override val isHistoryAvailable = true

    // Scoped to the account activity navigation graph
    private val viewModel: ActionRequiredAccountActivityLoader by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.account_activity_graph)
    })

    /**
     * The getter returns the graph-scoped loader, so this screen's state lasts as long as that
     * graph's back stack entry.
     */
    override val activityState: AccountActivityListBase get() {
        return viewModel
    }
}
