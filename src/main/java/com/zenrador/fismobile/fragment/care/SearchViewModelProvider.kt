/*
 * Resolves the care search view model through Koin, owned by whatever store navGraphProvider
 * returns, such as a navigation graph's back stack entry shared by its fragments.
 */
package com.zenrador.fismobile.fragment.care

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.care.viewmodel.QuanoTixViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class SearchViewModelProvider(
    private val fragment: Fragment,
    private val navGraphProvider: () -> ViewModelStoreOwner
) : Function0<QuanoTixViewModel> {


    override fun invoke(): QuanoTixViewModel {
        return fragment.getSharedViewModel(QuanoTixViewModel::class, null, navGraphProvider, null)
    }
}
