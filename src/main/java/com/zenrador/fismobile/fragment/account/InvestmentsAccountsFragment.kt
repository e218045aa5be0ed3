/*
 * Watches the main activity's settings accounts and picks the first one with investments
 * available. It shows that account's header and hosts an AccountDetailsFragment2 child that is
 * given the account.
 */
package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.account.AccountDetailsFragment2
import app.ui.requireMainActivity
import app.ui.support.toBundle
import com.bpc.fismobile.R
import utils.observeChanges

/**
 * The side menu's investments screen: the investments tab of the user's first HSA that has
 * investments, under its name.
 */
class InvestmentsAccountsFragment : Fragment(R.layout.fragment_investments_accounts) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loader = requireMainActivity(this).settingsViewModel
        // If no account offers investments, or the list is null, the emission is ignored and the
        // title stays unset.
        loader.accounts.observeChanges(viewLifecycleOwner, { accounts ->
            val account = accounts?.firstOrNull { it.isInvestmentAvailable } ?: return@observeChanges
            view.findViewById<TextView>(R.id.account_title).text = account.displayHeader
            // Only the first usable emission adds the child; later emissions, or a recreated view
            // whose child was restored, just update the title, so the child keeps its first
            // account.
            if (childFragmentManager.findFragmentById(R.id.investments_container) == null) {
                childFragmentManager.beginTransaction()
                    .add(R.id.investments_container, AccountDetailsFragment2().apply { arguments = toBundle("ACCOUNT_KEY" to account) })
                    .commit()
            }
        })
    }
}
