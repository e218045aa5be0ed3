/*
 * The account comes from the fragment arguments and is handed to the investments loader. When the
 * view is created, the fragment wires the portal button, observes the investment details and the
 * sign-on URL, and then starts the load. Both observers report start and end to the
 * activity-shared loading model and send errors to the base activity. The binding exists only
 * between onCreateView and onDestroyView, so every use of it goes through a null-safe call.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.account.rows.InfoRowView
import app.accounts.viewmodel.InvestmentDetailsLoader
import app.accounts.viewmodel.LoadingViewModel
import app.ui.ExternalLinks
import app.ui.formatCurrency
import app.ui.requireBaseActivityFragment
import app.ui2.ScreenClickListener
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.account.DisplayableField
import com.zenrador.fismobile.model.account.Investment
import databinding.FragmentAccountInvestmentsBinding
import devenir.sso.DevenirSSOViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The investments tab of an HSA: its balances, its portfolio by market value and the button that
 * opens the investment portal, signed in.
 */
class AccountDetailsFragment2 : Fragment() {

    /**
     * This is read on first use. The !! throws if the arguments hold no ACCOUNT_KEY parcelable.
     */
    val account: Account by lazy { requireArguments().getParcelable<Account>("ACCOUNT_KEY")!! }

    val viewModel: DevenirSSOViewModel by viewModel()

    /**
     * parametersOf hands the account to the loader's factory, so the account is read when the
     * loader is first created.
     */
    private val investmentsViewModel: InvestmentDetailsLoader by viewModel { parametersOf(account) }

    /**
     * This model is scoped to the activity, so the loading state is shared with the activity's
     * other fragments.
     */
    private val loadingViewModel: LoadingViewModel by sharedViewModel()

    private var binding: FragmentAccountInvestmentsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentAccountInvestmentsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.portalButton?.setOnClickListener(ScreenClickListener(this))

        investmentsViewModel.investmentDetails.observe(viewLifecycleOwner,
            { details ->
                binding?.balances?.apply {
                    // The rows are cleared first because each new result runs the observer again
                    // and would otherwise add duplicate rows.
                    removeAllViews()
                    addView(row(getString(R.string.accounts_investments_total_balance), details.totalBalance))
                    addView(row(getString(R.string.accounts_investment_balance), details.portfolioBalance))
                }
                binding?.portfolio?.apply {
                    removeAllViews()
                    // Holdings are ordered by InvestmentMarketValueComparator before each one
                    // becomes a name and value row.
                    details.portfolio.sortedWith(InvestmentMarketValueComparator<Investment>()).forEach { addView(row(it.name, it.marketValue)) }
                }
            },
            loadingViewModel::startLoading,
            loadingViewModel::finishLoading
        ) { requireBaseActivityFragment().showError(it) }

        // A delivered sign-on URL is opened through ExternalLinks.
        viewModel.ssoUrlJob.observe(viewLifecycleOwner,
            { url -> ExternalLinks.openLink(requireContext(), url) },
            loadingViewModel::startLoading,
            loadingViewModel::finishLoading
        ) { requireBaseActivityFragment().showError(it) }

        // The load starts only after both observers are attached, in the loader's scope rather
        // than the view's. The user info comes from the launch helper and the flex key from the
        // loader.
        investmentsViewModel.investmentDetails.launch(investmentsViewModel.viewModelScope) { userInfo, _ ->
            investmentsViewModel.accountsRepository.hsaInvestments(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, investmentsViewModel.flexKey)
        }
    }

    /**
     * This builds an info row that pairs the label with the amount as formatted by formatCurrency.
     */
    private fun row(label: String, amount: Double) = InfoRowView(requireContext(), DisplayableField(label, amount.formatCurrency()))

    override fun onDestroyView() {
        // Clearing the binding before super lets the old views be released while the fragment
        // instance may outlive them.
        binding = null
        super.onDestroyView()
    }
}
