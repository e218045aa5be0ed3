/*
 * Handles the date-of-birth step of adding a dependent by supplying dependentState from the
 * DependentEditorViewModel scoped to add_dependent_graph, so the chosen date goes into the editor
 * shared by the other steps.
 */
package com.zenrador.fismobile.fragment.profile

import app.dependents.DependentDatePickerFragment
import app.ui.support.scopedViewModel
import app.profile.viewmodel.DependentEditorViewModel
import app.ui.support.navController
import com.bpc.fismobile.R

/**
 * Edit date of birth screen when adding a dependent
 */
internal class AddDependentBirthDateFragment : DependentDatePickerFragment() {
    /**
     * The lookup needs add_dependent_graph on the back stack when this is first read.
     */
    private val addDependentViewModel: DependentEditorViewModel by lazy {
        scopedViewModel(this, DependentEditorViewModel::class, null, {
            navController().getBackStackEntry(R.id.add_dependent_graph)
        }, null)
    }

    override val dependentState: DependentEditorViewModel get() {
        return addDependentViewModel
    }
}
