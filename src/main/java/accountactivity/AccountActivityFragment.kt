/*
 * Shows a list of account activity items under a horizontal action menu, and routes menu picks,
 * row taps and receipt uploads. onViewCreated builds the adapter, wires the menu listeners and the
 * filter dialog, then observes the claims, the upload result, the accounts and the command state.
 * Each claims or accounts update rebuilds the menu through refreshMenuItems. updateSelectedAction
 * switches the selection mode by toggling adapter selection, the mark-as-paid button and the main
 * activity's horizontal menu, and it writes the action into the command value. The receipt pickers
 * read their item back from the fragment arguments, so the item must be stored there before a
 * picker opens.
 */
package accountactivity

import app.accounts.viewmodel.AccountListLoader
import analytics.events.AnalyticsEvents
import analytics.events.BaseEvent
import analytics.events.OpportunityEvent
import analytics.events.TransactionEvent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import base.IntentResultContract
import contracts.ReceiptPickerContract as UriResultContract
import app.webview.AccountActivityFragmentArgs
import com.bpc.fismobile.R
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityAction
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem
import databinding.FragmentAccountActivityBinding
import app.filter.FilterDialogFragment
import app.filter.FilterGroupItem
import app.listeners.ClickDispatcher
import app.ui.support.logDebug
import app.ui.support.logError
import app.menu.HorizontalMenuItem
import app.observers.DispatchingObserver
import app.receipt3.ReceiptUploadViewModel
import app.accountactivity.AccountActivityListBase
import app.ui.SpacingItemDecoration2 as SpacingItemDecoration
import app.ui.navigateIfNotCurrent
import app.ui.registerActivityResult
import app.ui.requireBaseActivity
import app.ui.requireBaseActivityFragment
import app.ui.requireMainActivity
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel as getViewModel

/**
 * Base account activity fragment
 */
abstract class AccountActivityFragment : Fragment() {

    /**
     * Key for the item awaiting a receipt. The ADD_RECEIPT row tap puts the item into the fragment
     * arguments under this key, and both picker callbacks read it back.
     */
    private val itemArgumentKey = "itemToUploadKey"
    /**
     * Lazy, so the lookup happens on first use, when an activity is attached. It is scoped to the
     * hosting activity's view model store, so fragments of the same activity share one instance.
     */
    private val receiptViewModelDelegate = lazy {
        getViewModel(ReceiptUploadViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    /**
     * Same activity-scoped lookup for the account list. Its flags decide the adapter mode and the
     * menu contents.
     */
    private val accountViewModelDelegate = lazy {
        getViewModel(AccountListLoader::class, null, { activity as ViewModelStoreOwner }, null)
    }
    /**
     * A null uri, meaning nothing was picked, shows an error. Otherwise the stored item is
     * uploaded with the uri. If the arguments hold no AccountActivityItem under the key, nothing
     * happens.
     */
    private val documentPicker = registerActivityResult(UriResultContract(), this) { uri: Uri? ->
        if (uri == null)
            requireBaseActivityFragment(this).showError(getString(R.string.receipt_dialog_error))
        else
            (requireArguments().getParcelable<Parcelable>(itemArgumentKey) as? AccountActivityItem)?.let { item ->
                receiptViewModel.upload(item, uri)
            }
    }
    /**
     * Same flow as the document picker, but the uri comes from the returned intent's data. Both a
     * null intent and an intent without data end in the error message.
     */
    private val imagePicker =
            registerActivityResult(IntentResultContract(1), this) { intent: Intent? ->
                intent?.data.let { uri: Uri? ->
                    if (uri == null)
                        requireBaseActivityFragment(this).showError(getString(R.string.receipt_dialog_error))
                    else
                        (requireArguments().getParcelable<Parcelable>(itemArgumentKey) as? AccountActivityItem)?.let { item ->
                            receiptViewModel.upload(item, uri)
                        }
                }
            }
    /**
     * When true, refreshMenuItems leaves out the history action.
     */
    abstract val isHistoryAvailable: Boolean
    /**
     * Built in onViewCreated and cleared in onDestroyView. The filter menu pick shows it only
     * while it is set.
     */
    @JvmField var filterDialog: FilterDialogFragment? = null

    /**
     * Set in onCreateView and cleared in onDestroyView. Every view access goes through ?., so
     * calls made after the view is gone do nothing.
     */
    @JvmField var binding: FragmentAccountActivityBinding? = null
    private val receiptViewModel: ReceiptUploadViewModel
        get() = receiptViewModelDelegate.value

    private val accountViewModel: AccountListLoader
        get() = accountViewModelDelegate.value

    /**
     * The adapter attached to the list, or null when there is no view or the list holds another
     * adapter type.
     */
    val activityAdapter: AccountActivityAdapter?
        get() = binding?.list?.adapter as? AccountActivityAdapter

    /**
     * Subclass-provided state whose claims, filters, command and updateUI flag are read and
     * written by this fragment.
     */
    abstract val activityState: AccountActivityListBase

    /**
     * Only MARK_AS_PAID turns on row selection, shows the mark-as-paid button and passes false to
     * hideHorizontalMenu. Any other value, null included, turns selection off and hides the
     * button. Both branches clear the current selection and redraw every row. The action is then
     * stored on the current command value, if one exists, and a property change is signalled so
     * bound views see it.
     */
    private fun updateSelectedAction(action: AccountActivityAction?) {
        if (action == AccountActivityAction.MARK_AS_PAID) {
            activityAdapter?.apply {
                selectionEnabled = true
                selectedItems?.clear()
                notifyDataSetChanged()
            }
            binding?.markAsPaid
                    ?.visibility = View.VISIBLE
            requireMainActivity(this).hideHorizontalMenu(false)
        } else {
            activityAdapter?.apply {
                selectionEnabled = false
                selectedItems?.clear()
                notifyDataSetChanged()
            }
            binding?.markAsPaid?.visibility = View.GONE
            requireMainActivity(this).hideHorizontalMenu(true)
        }
        activityState.command.value?.apply {
            selectedAction = action
            notifyPropertyChanged(4)
        }
    }


    /**
     * Inflates without a parent container and keeps the binding for later view access.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentAccountActivityBinding.inflate(inflater).also { binding = it }.root
    }

    /**
     * Removes the observers added to the selection set, including the one added in onViewCreated,
     * before the view references are dropped.
     */
    override fun onDestroyView() {
        activityAdapter?.let { adapter ->
            adapter.selectedItems?.deleteObservers()
        }
        filterDialog = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Shows the horizontal menu only while mark-as-paid is the selected action, matching
     * updateSelectedAction, then resets updateUI.
     */
    override fun onResume() {
        super.onResume()
        requireMainActivity(this).hideHorizontalMenu(
                activityState.command.value?.selectedAction != AccountActivityAction.MARK_AS_PAID)
        activityState.updateUI = false
    }

    /**
     * Hides the horizontal menu on every pause, before the superclass call.
     */
    override fun onPause() {
        requireMainActivity(this).hideHorizontalMenu(true)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filter, scheduled payments, expense claims and history each track an event and then open
        // a dialog or destination. Pay claim, add receipt and mark as paid change the mode through
        // updateSelectedAction. An item whose tag is not an AccountActivityAction matches no case
        // and is ignored.
        binding?.menu?.setOnItemSelectedListener { item ->
            val action = item.tag as? AccountActivityAction
            // Case 1: Filter Activity
            if (action == AccountActivityAction.FILTER_ACTIVITY) {
                requireBaseActivity(view)
                        .analyticsClient
                        .trackEvent(AnalyticsEvents.ACCOUNT_ACTIVITY_FILTER_OPENED)
                // Does nothing if the dialog has not been built.
                filterDialog?.show(parentFragmentManager)
            }
            // Case 2: Pay Claims
            else if (action == AccountActivityAction.PAY_CLAIM) {
                updateSelectedAction(AccountActivityAction.PAY_CLAIM)
            }

            // CASE 3: Scheduled Payments
            else if (action == AccountActivityAction.SCHEDULED_PAYMENTS) {
                requireBaseActivityFragment(this)
                        .analyticsClient
                        .trackEvent(AnalyticsEvents.SCHEDULED_PAYMENTS_OPENED)
                navigateIfNotCurrent(R.id.bill_pay_list)
            }
            // CASE 4: Expense Claims
            else if (action == AccountActivityAction.ADD_EXPENSE) {
                requireBaseActivityFragment(this)
                        .analyticsClient
                        .trackEvent(AnalyticsEvents.EXPENSE_PORTAL_OPENED)
                navigateIfNotCurrent(R.id.claims_portal)
            }
            // CASE 5: Add receipts
            else if (action == AccountActivityAction.ADD_RECEIPT) {
                requireBaseActivityFragment(this).analyticsClient
                        .trackEvent(AnalyticsEvents.ADD_RECEIPT_OPENED)
                updateSelectedAction(AccountActivityAction.ADD_RECEIPT)
            }
            // CASE 6: History
            else if (action == AccountActivityAction.HISTORICAL_ACTIVITY) {
                requireBaseActivityFragment(this)
                        .analyticsClient
                        .trackEvent(AnalyticsEvents.HISTORICAL_ACCOUNT_OPENED)
                navigateIfNotCurrent(R.id.historical_account_activity_fragment)
            }

            // CASE 7: Mark as paid
            else if (action == AccountActivityAction.MARK_AS_PAID) {
                requireBaseActivityFragment(this).analyticsClient
                        .trackEvent(AnalyticsEvents.MARK_AS_PAID_OPENED)
                updateSelectedAction(AccountActivityAction.MARK_AS_PAID)
            }
        }
        // Deselecting one of the three mode-changing actions returns to the normal mode.
        // Deselecting any other item does nothing.
        binding?.menu?.setOnItemDeselectedListener { item ->
            val action = item.tag as? AccountActivityAction
            if (action == AccountActivityAction.ADD_RECEIPT || action == AccountActivityAction.MARK_AS_PAID || action == AccountActivityAction.PAY_CLAIM)
                updateSelectedAction(null)
        }
        binding?.menu?.setOnMenuExpanded { requireBaseActivityFragment(this)
                .analyticsClient
                .trackEvent(AnalyticsEvents.ACCOUNT_ACTIVITY_MENU_EXPANDED) }
        binding?.menu?.setOnMenuCollapsed {
            requireBaseActivityFragment(this)
                    .analyticsClient
                    .trackEvent(AnalyticsEvents.ACCOUNT_ACTIVITY_MENU_COLLAPSED) }
        // The adapter gets true when the account is either a master or a satellite account.
        val adapter = AccountActivityAdapter(requireContext(), accountViewModel.isMasterAccount || accountViewModel.isSatelliteAccount)
        // Tapping a row tracks the claim id, total and status, then opens the details graph with
        // the item as its argument.
        adapter.showResponse = {
            requireBaseActivityFragment(this)
                    .analyticsClient
                    .trackEvent(AnalyticsEvents.ACCOUNT_ACTIVITY_OPENED,
                            TransactionEvent(it.claimId, it.amounts.total, it.statusDescription))
            navigateIfNotCurrent(R.id.account_activity_details_graph,
                    AccountActivityDetailsFragmentArgs(it).toBundle())
        }
        // For ADD_RECEIPT the item is saved in the fragment arguments before the dialog opens,
        // because the picker callbacks read it from there once a uri returns. Assigning a new
        // bundle replaces any earlier arguments.
        adapter.onClick = { action, item ->
            when (action) {
                AccountActivityAction.ADD_RECEIPT -> {
                    arguments = bundleOf(itemArgumentKey to item)
                    receiptViewModel.showDialog(documentPicker, imagePicker)
                            .show(childFragmentManager, "ReceiptDialog")
                }

                // CASE 2: Pay Claims
                AccountActivityAction.PAY_CLAIM -> {
                    requireBaseActivityFragment(this)
                            .analyticsClient
                            .trackEvent(AnalyticsEvents.EXPENSE_PORTAL_OPENED)
                    // Passes the tapped item to the claims portal as navigation arguments.
                    navigateIfNotCurrent(R.id.claims_portal, AccountActivityFragmentArgs(item).toBundle())
                }
                else -> logDebug(this, "Unhandled event $action")
            }
        }
        binding?.markAsPaid?.setOnClickListener(ClickDispatcher(this, adapter))
        // isNullOrEmpty() == false holds only for a non-null, non-empty selection, so a missing
        // selection set leaves the button disabled.
        binding?.markAsPaid?.isEnabled = adapter.selectedItems?.isNullOrEmpty() == false
        adapter.selectedItems?.addObserver(EmptyStateObserver(this))
        // Runs before the adapter is attached, so activityAdapter is still null here. Only the
        // button, the horizontal menu and the command value are updated.
        updateSelectedAction(null)
        binding?.list?.adapter = adapter
        // Dimensions are read as floats and truncated to whole pixels.
        val margin = resources.getDimension(R.dimen.margin).toInt()
        val itemMargin = resources.getDimension(R.dimen.account_activity_item_side_margin).toInt()
        binding?.list?.addItemDecoration(SpacingItemDecoration(margin, itemMargin, 0, itemMargin))

        // The dialog starts from the current filters. On apply it stores the new list, refreshes
        // the filter indicator and tracks a map from each group's title to the labels of its
        // active children. Groups without active children are skipped, so three groups with one
        // active give a one-entry map.
        filterDialog = FilterDialogFragment(
                activityState.filters) { list: List<FilterGroupItem> ->
            activityState.filters = list
            binding?.menu?.loadFilterIndicator()

            requireBaseActivityFragment(this)
                    .analyticsClient
                    .trackEvent(AnalyticsEvents.ACCOUNT_ACTIVITY_FILTERED,
                            OpportunityEvent(list.filter { it.hasActiveChildren() }
                                    .associate { getString(it.titleRes) to it.activeChildren.map { it.label } },
                                    null, null))
        }


        // Each claims update replaces the adapter items, with null becoming an empty list. The
        // menu is then rebuilt, because the receipt and mark-as-paid actions depend on the claims.
        activityState.claims.observe(viewLifecycleOwner,
                { list ->
                    activityAdapter?.items = list ?: emptyList()
                    refreshMenuItems()
                },
                requireBaseActivityFragment(this)::showSpinner,
                requireBaseActivityFragment(this)::hideSpinner) {
            requireBaseActivityFragment(this).showError(it)
            logError(this, "Error loading claims: $it")
        }

        // After a successful upload, updateUI is reset, the filter indicator is refreshed and the
        // screen returns to the normal mode.
        receiptViewModel.upload.observe(
                viewLifecycleOwner,
                {
                    activityState.updateUI = false
                    binding?.menu?.loadFilterIndicator()
                    updateSelectedAction(null)
                },
                requireBaseActivityFragment(this)::showSpinner,
                requireBaseActivityFragment(this)::hideSpinner) {
            requireBaseActivityFragment(this).showError(it)
            logError(this, "Error uploading receipt: $it")
        }

        // Account changes can alter the account flags, so the menu is rebuilt.
        accountViewModel.accounts.observe(viewLifecycleOwner, { refreshMenuItems() })
        activityState.command.observe(viewLifecycleOwner, DispatchingObserver(this))
    }

    /**
     * Builds the ordered action list: filter first, then scheduled payments, expense, receipt,
     * mark as paid and history as their conditions hold. Receipt and mark as paid appear when at
     * least one loaded claim allows them, and a null claims list adds neither. For example, a
     * satellite account whose only claim allows receipts gives FILTER_ACTIVITY,
     * SCHEDULED_PAYMENTS, ADD_EXPENSE, ADD_RECEIPT.
     */
    private fun refreshMenuItems() {
        val accountViewModel = accountViewModel
        val actions = mutableListOf(
                AccountActivityAction.FILTER_ACTIVITY)
        if (accountViewModel.isSatelliteAccount || accountViewModel.canSchedulePayments) {
            actions.add(
                    AccountActivityAction.SCHEDULED_PAYMENTS)
        }
        if (accountViewModel.isMasterAccount || accountViewModel.isSatelliteAccount) {
            actions.add(
                    AccountActivityAction.ADD_EXPENSE)
        }
        if (activityState.claims.value?.any { it.attachReceiptAvailable == true } == true) {
            actions.add(AccountActivityAction.ADD_RECEIPT)
        }
        if (activityState.claims.value?.any { it.markAsPaidAvailable == true } == true) {
            actions.add(AccountActivityAction.MARK_AS_PAID)
        }

        if (!isHistoryAvailable && accountViewModel.isPrimaryAccount) {
            actions.add(AccountActivityAction.HISTORICAL_ACTIVITY)
        }
        // The menu is replaced only when the action list differs from the current items' tags in
        // content or order. Repeated updates with the same list leave it untouched.
        binding?.menu?.let { menu ->
            if (actions != menu.menuItems.map { it.tag }) {
                menu.updateMenuItems(actions.map { action ->
                    HorizontalMenuItem(
                            action.titleRes,
                            action.iconRes,
                            action)
                }, true)
            }
        }
    }

    companion object {
        /**
         * Holds -1 as the no-position value.
         */
        const val NO_POSITION = -1
    }
}
