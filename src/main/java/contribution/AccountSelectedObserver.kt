package contribution

import androidx.lifecycle.Observer
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.model.MakeContribution

/**
 * Makes the account picked in the choice dialog, given as (flex account id, header), the
 * contribution's account.
 */
class AccountSelectedObserver(
    private val fragment: MakeContributionFragment,
    private val contribution: MakeContribution
) : Observer<Pair<String, String>> {
    override fun onChanged(value: Pair<String, String>) {
        val account = fragment.viewModel.accounts.firstOrNull { it.flexAccountId == value.first } ?: return
        contribution.account.set(account)
        fragment.binding?.summaryView?.setAccount(account)
    }
}
