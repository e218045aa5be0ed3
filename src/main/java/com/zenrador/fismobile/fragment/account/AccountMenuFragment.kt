/*
 * Builds an account screen whose pages are account actions, shown in a ViewPager2 that the user
 * cannot swipe. availableActions gathers actions from the account's flags and the profile's
 * reimbursement settings. visibleActions then drops the two actions that get no page, and that
 * list feeds both the pager adapter and the page callback. Landing on the BACK page navigates
 * away, while any other page logs an analytics event and updates the title. setMenuExpanded lays
 * the expanded menu over a blurred snapshot of the pager.
 */
package com.zenrador.fismobile.fragment.account

import app.account.AccountMenuFragmentArgs
import app.account.AccountTabsAdapter
import analytics.events.AnalyticsEvents
import analytics.events.AnalyticsAction as AnalyticsScreen
import analytics.events.BaseEvent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.ReimbursementMethod
import com.zenrador.fismobile.model.account.InvestSolutionState
import databinding.FragmentAccountMenuBinding as AccountMenuFragmentBinding
import imaging.captureBlurredBitmap
import app.listeners.ClickDispatcher
import app.observers.DispatchingObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.ProfileViewModel
import app.ui.lazyNone
import app.ui.navigateWithSpecsNoBundle
import app.ui.popBackStackTo
import app.ui.requireBaseActivityFragment
import app.ui.isOnBackStack
import app.accounts.viewmodel.LoadingViewModel

class AccountMenuFragment : Fragment() {

    val args: AccountMenuFragmentArgs by navArgs()

    var binding: AccountMenuFragmentBinding? = null

    private val menuViewModel: LoadingViewModel by sharedViewModel()

    private val profileViewModel: ProfileViewModel by sharedViewModel()

    // Every action that applies to the account and the user's reimbursement settings
    val availableActions: ArrayList<AccountAction> by lazyNone {
        // Built once, on first access, from whatever args and profileViewModel hold at that
        // moment; onViewCreated reads it through visibleActions before calling loadProfile, so a
        // later profile load does not change it.
        val account = args.account
        val profileUser = profileViewModel.profileUser
        // Example: an HSA account with investments in DEVENIR state, CARD in the user's method
        // list but another method chosen, and no autopay, auto-reimbursement or advance gives
        // DETAILS, CONTRIBUTIONS, INVESTMENTS, TRANSACTIONS, CONNECTED_CASH, BACK.
        val actions = ArrayList<AccountAction>()
        actions.add(AccountAction.DETAILS)
        if (account.isHSA) {
            actions.add(AccountAction.CONTRIBUTIONS)
            if (account.isInvestmentAvailable) {
                when (account.investmentSolutionState) {
                    InvestSolutionState.DEVENIR -> actions.add(AccountAction.INVESTMENTS)
                    InvestSolutionState.DRIVE -> actions.add(AccountAction.INVESTMENTS_WEB_PORTAL)
                    else -> {
                    }
                }
            }
        }
        actions.add(AccountAction.TRANSACTIONS)
        // CONNECTED_CASH is offered only when card reimbursement is allowed but is not the user's
        // current choice.
        if (profileUser.reimbursementMethodList.contains(ReimbursementMethod.CARD) &&
            profileUser.reimbursementMethod != ReimbursementMethod.CARD
        ) {
            actions.add(AccountAction.CONNECTED_CASH)
        }
        if (account.isAutoPayEnabled || account.isAutoReimbursementEnabled) {
            actions.add(AccountAction.PREFERENCES)
        }
        if (account.isHSAAdvanceEligible) {
            actions.add(AccountAction.HSA_ADVANCE)
        }
        // BACK is appended last, so it is always the final entry and the final page.
        actions.add(AccountAction.BACK)
        actions
    }

    // Actions shown as pager pages
    private val visibleActions: List<AccountAction> by lazyNone {
        // Removes from a copy, so availableActions keeps every entry; the example above becomes
        // DETAILS, CONTRIBUTIONS, INVESTMENTS, TRANSACTIONS, BACK, with BACK at index 4.
        availableActions.toMutableList().apply {
            this.remove(AccountAction.CONNECTED_CASH)
            this.remove(AccountAction.INVESTMENTS_WEB_PORTAL)
        }.toList()
    }

    /** The pager's pages, in order. */
    fun getActions() = visibleActions

    /**
     * Held as a fragment field, so it outlives each view; it reads binding when it fires, and
     * binding is null between views.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {

            // Landing on the BACK page leaves this screen instead of showing a page. If
            // accounts_fragment is on the back stack, the stack is popped back to it.
            // Otherwise the accounts graph is opened on top of home.
            if (position == visibleActions.indexOf(AccountAction.BACK)) {
                if (isOnBackStack(R.id.accounts_fragment)) {
                    popBackStackTo(R.id.accounts_fragment, false)
                } else {
                    navigateWithSpecsNoBundle(R.id.accounts_graph) {
                        it.setPopUpTo(R.id.home_fragment, false)
                    }
                }
            } else {
                val action = visibleActions[position]

                // Maps the page to an analytics screen; TRANSACTIONS and any other unmatched
                // action yield null, and then nothing is logged.
                when (action) {
                    AccountAction.DETAILS -> AnalyticsScreen.ACCOUNT_DETAILS
                    AccountAction.CONTRIBUTIONS -> AnalyticsScreen.ACCOUNT_CONTRIBUTIONS
                    AccountAction.INVESTMENTS, AccountAction.INVESTMENTS_WEB_PORTAL -> AnalyticsScreen.ACCOUNT_INVESTMENTS
                    AccountAction.PREFERENCES, AccountAction.HSA_ADVANCE -> AnalyticsScreen.ACCOUNT_HSA_ADVANCE
                    else -> null
                }?.let {
                    requireBaseActivityFragment().analytics.logEvent(
                        AnalyticsEvents.ACCOUNT_VIEW_OPENED,
                        BaseEvent(null, it)
                    )
                }

                binding?.actionTitle?.text = getString(action.resId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return AccountMenuFragmentBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onDestroyView() {
        // Unregistering detaches the shared listener from the old pager before binding is cleared;
        // onViewCreated registers it again on the new pager.
        binding?.accountMenuPager?.unregisterOnPageChangeCallback(pageChangeListener)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // indexOf gives -1 when args.action has no page, for example CONNECTED_CASH or
        // INVESTMENTS_WEB_PORTAL.
        val initialAction = visibleActions.indexOf(args.action)

        binding?.accountMenuPager?.run {
            adapter = AccountTabsAdapter(
                childFragmentManager,
                lifecycle,
                args.account,
                visibleActions
            )

            // Pages change only when code sets the current item, never from swipes.
            isUserInputEnabled = false
            // At most seven actions survive visibleActions, so every page lies within this
            // offscreen range and stays attached.
            offscreenPageLimit = 10
            setCurrentItem(initialAction, false)
            // Registered after the initial setCurrentItem, so that jump neither logs analytics nor
            // triggers the BACK navigation; the starting page's title is set by hand just below
            // for that reason.
            registerOnPageChangeCallback(pageChangeListener)

            visibleActions.getOrNull(currentItem)?.run {
                binding?.actionTitle?.text = getString(resId)
            }
        }

        binding?.accountTitle?.text = args.account.displayHeader

        profileViewModel.loadProfile()
        binding?.menuToggle?.setOnClickListener(ClickDispatcher(this, binding!!))
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        menuViewModel.loading.observe(viewLifecycleOwner, DispatchingObserver(this))
    }

    fun setMenuExpanded(isExpanded: Boolean) {
        binding?.let {
            if (isExpanded) {
                // The snapshot covers the pager's full current size and is taken before the
                // container is shown; on collapse only visibility changes, and the old bitmap
                // stays as background until the next expand.
                val rect = Rect(0, 0, it.accountMenuPager.width, it.accountMenuPager.height)
                val bitmap = requireContext().captureBlurredBitmap(it.accountMenuPager, rect)
                it.expandedMenuContanier.background = BitmapDrawable(resources, bitmap)
            }

            it.expandedMenuContanier.visibility = if (isExpanded) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
