/*
 * Resolves the find-care detail view model through Koin as a shared view model owned by the store
 * that storeProvider returns; AllInsurancesFragment passes the activity, sharing one instance
 * across it.
 */
package com.zenrador.fismobile.fragment.care

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.quanotix.detail.QuanoTixViewModel as FindCareDetailViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class InsuranceViewModelProvider (
    private val fragment: Fragment,
    private val storeProvider: () -> ViewModelStoreOwner
) : Function0<FindCareDetailViewModel> {

    override fun invoke(): FindCareDetailViewModel {
        return fragment.getSharedViewModel(FindCareDetailViewModel::class, null, storeProvider, null)
    }
}
