/*
 * Runs a form for making a contribution from a chosen source account and withdrawal account. It
 * binds its layout to a view model scoped to the make_contribution_graph back-stack entry.
 * Property callbacks on that view model reload contribution dates and reset the withdrawal account
 * when the source account changes. onViewCreated applies navigation arguments, sets up listeners
 * and observes two streams. The date request decides whether a prior-year contribution is allowed
 * and fills a default date, while the account list may preselect an account. onDestroyView
 * detaches the callbacks, and onResume refreshes the year summary.
 */
package com.zenrador.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavArgsLazy
import app.accounts.viewmodel.AccountListLoader
import app.clicks.ClickAction
import app.clicks.ClickListener
import app.clicks.ContributionArgs
import databinding.FragmentMakeContributionBinding as ContributionSummaryBinding
import app.listeners.ClickDispatcher
import app.ui.DateFormatter
import app.ui.requestFocus
import app.ui.requireBaseActivityFragment
import app.ui.support.findNavController
import app.ui.support.logError
import app.ui2.SpinnerController
import androidx.lifecycle.viewModelScope
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import billpay.ui.RadioCheckListener
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.PendingContributionYearEnumeration
import com.zenrador.fismobile.model.account.ExternalBankAccountInfo
import contribution.ContributionPreviewPresenter
import contribution.LoadContributionDatesCoroutine

class MakeContributionFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view lifecycle;
     * every use goes through a safe call.
     */
    @JvmField var binding: ContributionSummaryBinding? = null

    private val navArgsLazy = NavArgsLazy(ContributionArgs::class) {
        // Arguments are read only when navArgs is first accessed; a fragment without arguments
        // throws IllegalStateException at that point.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val navArgs: ContributionArgs by navArgsLazy

    private val viewModelLazy = lazy {
        // Scoping to the graph's back-stack entry lets the other destinations of
        // make_contribution_graph share this instance; that entry must be on the back stack at
        // first access.
        getSharedViewModel(ContributionPreviewPresenter::class, null, { findNavController().getBackStackEntry(R.id.make_contribution_graph) }, null)
    }

    val viewModel: ContributionPreviewPresenter by viewModelLazy

    // Shared with the activity
    private val accountsViewModelLazy = lazy {
        getSharedViewModel(AccountListLoader::class, null, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * We need to load contribution dates any time the source account changes
     */
    private val accountChangeCallback = object : Observable.OnPropertyChangedCallback() {
        // Fires on any change of the source account, including a change to null, in which case the
        // date load gets a null productPartnerId.
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            viewModel.apply {
                // viewModelScope ties the date load to the view model's lifetime rather than to
                // this view.
                requests.loadAsync(viewModelScope, LoadContributionDatesCoroutine(contribution.account.get()?.productPartnerId, this))
                // Takes the first entry of the withdrawal list as it stands at this moment; an
                // empty or null list clears the selection.
                contribution.withdrawalAccount.set(contribution.withdrawalAccountList.get()?.firstOrNull())
            }
        }
    }

    private val withdrawalListCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Re-runs the selection whenever the withdrawal list itself is replaced.
            setupWithdrawalAccount()
        }
    }

    /**
     * Does nothing while no source account is set. With more than one withdrawal account, the
     * layout gets a click action carrying the list and current selection. Otherwise, if the
     * account's own externalBankAccounts has exactly one entry, it is selected; with zero entries
     * the selection is left unchanged.
     */
    private fun setupWithdrawalAccount() {
        //withdrawal account click handler
        viewModel.contribution.account.get()?.let { account ->
            val accs: List<ExternalBankAccountInfo> = viewModel.contribution.withdrawalAccountList.get() ?: emptyList()
            val selected = viewModel.contribution.withdrawalAccount.get()
            if (accs.size > 1) {
                binding?.withdrawalLayout?.setOnClickListener(ClickAction(this, accs, selected))
            } else {
                account.externalBankAccounts.let {
                    if (it.size == 1) viewModel.contribution.withdrawalAccount.set(it.single())
                }

            }
        }
    }

    fun updateContributionYearSummary() {
        // CURRENT_YEAR maps to the current year; every other value maps to the year before it.
        val date = when (viewModel.contribution.contributionYear) {
            PendingContributionYearEnumeration.CURRENT_YEAR -> org.threeten.bp.Year.now()
            else -> org.threeten.bp.Year.now().plusYears(-1L)
        }
        binding?.summaryView?.setYear(date)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        val b = DataBindingUtil.inflate<ContributionSummaryBinding>(inflater, R.layout.fragment_make_contribution, container, false)
        b.viewModel = viewModel
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.contribution.withdrawalAccountList.apply {
            // Removing before adding keeps a recreated view from registering the same callback
            // twice on the longer-lived view model.
            removeOnPropertyChangedCallback(withdrawalListCallback)
            addOnPropertyChangedCallback(withdrawalListCallback)
        }

        viewModel.contribution.account.apply {
            removeOnPropertyChangedCallback(accountChangeCallback)
            addOnPropertyChangedCallback(accountChangeCallback)
        }

        binding?.amountInput?.let { viewModel.contribution.contributionAmount.requestFocus(it) }
        // Check if an account was provided, and if so, that gets locked in
        navArgs.account?.let {
            viewModel.contribution.accountSelectionEnabled = false
            viewModel.contribution.account.set(it)
        }

        // Called directly because the callbacks only react to later changes.
        setupWithdrawalAccount()

        binding?.summaryView?.setAccount(viewModel.contribution.account.get())

        binding?.apply {
            priorYearRadio.setValue(mapOf(
                    getString(PendingContributionYearEnumeration.PREVIOUS_YEAR.id) to PendingContributionYearEnumeration.PREVIOUS_YEAR,
                    getString(PendingContributionYearEnumeration.CURRENT_YEAR.id) to PendingContributionYearEnumeration.CURRENT_YEAR))
            priorYearRadio.setOnCheckedChangeListener(RadioCheckListener(this@MakeContributionFragment))
            dateLayout.setOnClickListener(ClickListener(this@MakeContributionFragment, 0))
            submitButton.setOnClickListener(ClickListener(this@MakeContributionFragment, 1))
        }

        // Stored before the request observer is attached.
        viewModel.pendingAccountId = navArgs.pendingAccountId

        viewModel.requests.observe(viewLifecycleOwner, success = {
            val isSupported = viewModel.isPriorYearSupported(org.threeten.bp.LocalDateTime.now())
            viewModel.contribution.hasPriorYearContribution.set(isSupported)
            if(!isSupported) {
                // When prior year is unsupported, the year is forced to current; the hint is shown
                // only when a latest prior contribution date is known, and hidden otherwise.
                viewModel.contribution.contributionYear = PendingContributionYearEnumeration.CURRENT_YEAR
                val latestPriorContributionDate = viewModel.accountDates?.latestPriorContributionDate
                val message = if (latestPriorContributionDate != null) {
                    context?.getString(R.string.contributions_make_prev_year_not_supported_hint, DateFormatter.INSTANCE.formatLocalDate(latestPriorContributionDate))
                } else null
                binding?.priorYearMessage?.text = message
                binding?.priorYearMessage?.isVisible = message != null
            }
            if (viewModel.contribution.contributionDate.get() == null) {
                // Only fills a default when no date is set, so the user's choice survives later
                // successful loads.
                viewModel.contribution.contributionDate.set(viewModel.accountDates?.earliestContributionDate?.toLocalDate())
            }
        }, showSpinner = requireBaseActivityFragment()::showSpinner, hideSpinner = requireBaseActivityFragment()::hideSpinner, failure = {
            viewModel.contribution.hasPriorYearContribution.set(false)
            SpinnerController.showError(requireBaseActivityFragment(), it)

        })

        accountsViewModelLazy.value.accounts.observe(viewLifecycleOwner, success = {
            val c = viewModel.contribution
            navArgs.maxOutAccount?.let { maxOut ->
                it?.filter { it.flexAccountId == maxOut.flexAcctId }?.firstOrNull()?.let {
                    // A matching max-out account locks selection just as an argument account does.
                    c.accountSelectionEnabled = false
                    c.account.set(it)
                    binding?.summaryView?.setAccount(it)
                }
                // The year and amount are applied even when no account matches; a null
                // isCurrentYear selects PREVIOUS_YEAR.
                c.contributionYear = if (maxOut.isCurrentYear == true) PendingContributionYearEnumeration.CURRENT_YEAR else PendingContributionYearEnumeration.PREVIOUS_YEAR
                c.contributionAmount.value.set(maxOut.amount)
            }
            if (c.accountSelectionEnabled) {
                // Only HSA accounts that have at least one active external bank account are
                // offered.
                viewModel.hsaAccounts = it?.filter { it.isHSA && it.activeExternalBankAccounts.isNotEmpty() } ?: emptyList()
                // A single candidate is selected outright; otherwise the selector opens the
                // dispatcher.
                if (viewModel.availableAccounts().size == 1) {
                    val account = viewModel.availableAccounts().single()
                    c.account.set(account)
                    binding?.summaryView?.setAccount(account)
                } else {
                    binding?.accountSelectorLayout?.setOnClickListener(ClickDispatcher(this@MakeContributionFragment, c))
                }
                if (viewModel.contribution.account.get() == null) {
                    // Falls back to the first available account, or null when there is none.
                    viewModel.contribution.account.set(viewModel.availableAccounts().firstOrNull())
                }
            }
        }, failure = {
            SpinnerController.showError(requireBaseActivityFragment(), it)
            logError("Error during loading accounts: $it")
        })
    }

    override fun onDestroyView() {
        // The view model outlives the view, so the callbacks must be detached or they would keep
        // calling into a destroyed view.
        viewModel.contribution.withdrawalAccountList.removeOnPropertyChangedCallback(withdrawalListCallback)
        viewModel.contribution.account.removeOnPropertyChangedCallback(accountChangeCallback)
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, since the contribution year may have changed while the
        // fragment was paused.
        updateContributionYearSummary()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
