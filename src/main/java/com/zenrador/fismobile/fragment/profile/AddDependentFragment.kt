package com.zenrador.fismobile.fragment.profile

import app.dependents.AddDependentFragment as DependentDetailsFragment
import app.ui.support.scopedViewModel
import app.profile.viewmodel.DependentEditorViewModel
import app.ui.requireMainActivity
import app.ui.support.navController
import com.bpc.fismobile.R

/**
 * Enter information when adding a dependent
 */
internal class AddDependentFragment : DependentDetailsFragment() {

    /**
     * Scoped to add_dependent_graph, so the details entered here persist in the state the later
     * steps read.
     */
    private val addDependentViewModel: DependentEditorViewModel by lazy {
        scopedViewModel(this, DependentEditorViewModel::class, null, {
            navController().getBackStackEntry(R.id.add_dependent_graph)
        }, null)
    }

    /**
     * The shared view model for this graph for maintaining the dependent
     * attributes data
     */
    override val dependentViewModel: DependentEditorViewModel get() {
        return addDependentViewModel
    }

    /**
     * Continue to the accounts step for the dependent
     */
    override fun refreshUi() {
        // Here refreshUi does not redraw. It moves on to the accounts step.
        requireMainActivity().navigate(R.id.action_add_dependent_accounts_fragment)
    }
}
