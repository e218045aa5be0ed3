/*
 * Resolves RequestCardViewModel through Koin as a shared view model owned by the store that
 * storeProvider returns, so callers passing the same owner get one instance.
 */
package com.zenrador.fismobile.fragment.cards

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import requestcard.RequestCardViewModel

class RequestCardViewModelProvider(
    private val fragment: Fragment,
    private val storeProvider: () -> ViewModelStoreOwner
) : Function0<RequestCardViewModel> {

    override fun invoke(): RequestCardViewModel {
        return fragment.getSharedViewModel(RequestCardViewModel::class, null, storeProvider, null)
    }
}
