/*
 * Resolves an AccountListLoader through Koin, scoped to the given fragment rather than its
 * activity, passing null for the other arguments.
 */
package com.zenrador.fismobile.fragment.cards

import androidx.fragment.app.Fragment
import app.accounts.viewmodel.AccountListLoader
import org.koin.androidx.viewmodel.ext.android.getViewModel

class RequestCardAccountsProvider(private val fragment: Fragment): Function0<AccountListLoader> {

    override fun invoke(): AccountListLoader {
        return fragment.getViewModel(AccountListLoader::class, null, null)
    }
}
