/*
 * Displays an account's contribution details. In onAttach it reads the account from the fragment
 * arguments and hands it to an activity-shared presenter. In onViewCreated it observes the
 * presenter's contributions request, which drives a shared loading state and error handling, and
 * starts loading that account's contributions. It then fills the cards and picks which buttons to
 * show based on whether the account has active external bank accounts. The view binding exists
 * only between onCreateView and onDestroyView, so every view access goes through a safe call.
 */
package app.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.model.account.Account
import contribution.ContributionPreviewPresenter
import databinding.FragmentAccountContributionsBinding as ContributionsFragmentBinding
import app.ui.support.logError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import scroll.FragmentScrollListener
import app.ui.requireBaseActivityFragment
import app.ui.navigateWithAction
import app.accounts.viewmodel.LoadingViewModel

class ContributionsFragment : Fragment() {

    companion object {
        const val UNSET_ID = 0
    }

    /**
     * Assigned in onAttach before anything reads the presenter; the presenter's lazy factory
     * captures this value, so it must be set first.
     */
    lateinit var account: Account

    private var isLoaded = false
    /**
     * Non-null only while the view exists; callbacks that arrive after onDestroyView reach a null
     * binding and do nothing.
     */
    private var binding: ContributionsFragmentBinding? = null

    /**
     * Scoped to the host activity, so other fragments of the same activity see the same loading
     * state.
     */
    private val loadingViewModel: LoadingViewModel by sharedViewModel()

    /**
     * Also activity-scoped: parametersOf(account) is used only when the instance is first created.
     * Writing accountField in onAttach passes the current account to an existing instance.
     */
    private val contributionsViewModel: ContributionPreviewPresenter by sharedViewModel {
        parametersOf(account)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The !! throws if the "ACCOUNT_KEY" argument is missing or null.
        account = requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!

        contributionsViewModel.accountField.set(account)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ContributionsFragmentBinding.inflate(inflater, container, false)
        return binding.also { this.binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onActive and onInactive bracket the request with start and finish loading. A null or
        // empty result hides the scroll view and passes it an empty list instead of null.
        contributionsViewModel.contributionsRequest.observe(
            viewLifecycleOwner,
            onResponse = { contributions ->
                binding?.contWithItemPreviousYear?.scrollView?.isVisible = !contributions.isNullOrEmpty()
                binding?.contWithItemPreviousYear?.scrollView?.setContributions(contributions ?: emptyList())
            },
            onActive = loadingViewModel::startLoading,
            onInactive = loadingViewModel::finishLoading,
            onFailure = {
                requireBaseActivityFragment().handleError(it)
                logError("Error during loading contribution: $it")
            }
        )

        // Load contributions only once an account has been set
        val accountToLoad = contributionsViewModel.accountField.get()
        if (accountToLoad != null) {
            // Runs in the presenter's scope rather than the view's, so the load is tied to the
            // presenter's lifetime, not this view's.
            contributionsViewModel.contributionsRequest.launch(contributionsViewModel.viewModelScope) {
                contributionsViewModel.loadContributions(accountToLoad)
            }
        }

        binding?.contributionCard?.setAccount(account)

        // Both year cards are set once from the current field values; they are not observed, so
        // later changes to those fields do not reach them.
        binding?.contWithItemPreviousYear?.yearCard?.setContributionByYear(contributionsViewModel.contributionByYear.get())
        binding?.contWithItemPreviousYear?.lastYearCard?.setContributionByYear(contributionsViewModel.previousContributionsByYear.get())

        binding?.contWithItemPreviousYear?.perSalary?.isVisible = account.hasContributionPerPayCheck
        binding?.contWithItemPreviousYear?.perPayCheckView?.setAccount(account)

        // With external banks, only the next-contribution button is shown and wired. Without them,
        // the two other buttons are shown, but only link-bank gets a click listener.
        val hasExternalBanks = account.activeExternalBankAccounts.isNotEmpty()

        binding?.ibNextContribution?.isVisible = hasExternalBanks
        binding?.btnMm?.isVisible = !hasExternalBanks
        binding?.btnLinkBank?.isVisible = !hasExternalBanks

        if (hasExternalBanks)
            binding?.ibNextContribution?.setOnClickListener { navigateWithAction(ContributionsFragmentDirections.upcomingContribution(account)) }
        else
            binding?.btnLinkBank?.setOnClickListener { navigateWithAction(ContributionsFragmentDirections.paySources(AccountMoneyMovementWrapper(account))) }

        binding?.nsvAccVm?.setOnScrollChangeListener(FragmentScrollListener(this))
    }

    override fun onDestroyView() {
        // Cleared before super so nothing touches views after they are torn down.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        binding?.nsvAccVm?.viewTreeObserver?.removeOnScrollChangedListener { }
    }
}
