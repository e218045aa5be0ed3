/*
 * Handles the accounts step of adding a dependent. Both view models are resolved against the
 * add_dependent_graph back-stack entry, so state from earlier steps in that graph is shared here.
 * Choosing an account logs DEPENDENT_ADDED and shows a saved dialog whose OK returns to the
 * profile screen.
 */
package com.zenrador.fismobile.fragment.profile

import analytics.events.AnalyticsEvents
import androidx.navigation.fragment.findNavController
import app.dependents.AddDependentAccountsFragment as DependentAccountsFragment
import app.ui.support.scopedViewModel
import app.profile.viewmodel.DependentEditorViewModel
import app.profile.viewmodel.ParticipantAccountsViewModel
import app.ui.requireBaseActivityFragment
import app.ui.support.navController
import app.ui.support.showDialogWithButtons
import com.bpc.fismobile.R

/**
 * Accounts screen when adding a dependent
 */
internal class AddDependentAccountsFragment : DependentAccountsFragment() {
    /**
     * Lazy so the graph entry is looked up only on first use, which requires add_dependent_graph
     * to be on the back stack by then.
     */
    private val accountsViewModel: ParticipantAccountsViewModel by lazy {
        scopedViewModel(this, ParticipantAccountsViewModel::class, null, {
            navController().getBackStackEntry(R.id.add_dependent_graph)
        }, null)
    }

    private val addDependentViewModel: DependentEditorViewModel by lazy {
        scopedViewModel(this, DependentEditorViewModel::class, null, {
            navController().getBackStackEntry(R.id.add_dependent_graph)
        }, null)
    }

    /**
     * The view model containing accounts data to display
     */
    override val accountViewModel: ParticipantAccountsViewModel get() {
        return accountsViewModel
    }

    /**
     * The dependent being added
     */
    override val dependentState: DependentEditorViewModel get() {
        return addDependentViewModel
    }

    /**
     * The controller is captured before the dialog so its callback can pop straight to
     * profile_fragment, keeping that destination because inclusive is false. The id is not read
     * here.
     */
    override fun onAccountSelected(id: String) {
        val controller = findNavController()
        requireBaseActivityFragment().analyticsTracker().logEvent(AnalyticsEvents.DEPENDENT_ADDED)
        showDialogWithButtons(
            null,
            R.string.add_dependent_dependent_saved_message,
            intArrayOf(R.string.ok)
        ) { _ ->
            controller.popBackStack(R.id.profile_fragment, false)
        }
    }
}
