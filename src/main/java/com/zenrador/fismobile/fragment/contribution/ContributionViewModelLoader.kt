package com.zenrador.fismobile.fragment.contribution

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import contribution.ContributionPreviewPresenter
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * Fragments that supply the same back stack entry get one presenter instance.
 */
internal class ContributionViewModelLoader(
    private val owner: Fragment,
    private val navProvider: () -> NavBackStackEntry
) : () -> ContributionPreviewPresenter {
    /**
     * The entry is looked up on first access, and getBackStackEntry throws if that graph is not on
     * the back stack.
     */
    override fun invoke(): ContributionPreviewPresenter {
        // The view model is scoped to the navigation graph's back stack entry
        return owner.getSharedViewModel(null, navProvider)
    }
}
