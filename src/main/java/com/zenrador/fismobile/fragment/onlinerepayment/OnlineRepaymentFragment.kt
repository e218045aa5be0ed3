/*
 * Shows an online repayment screen: account activities grouped under date headers, a submit
 * button, an overpayment alert text and a warning banner when profile bank data is missing or
 * needs validation. State comes from three shared view models: activities from a loader scoped to
 * the repayment navigation graph, repayment actions and alert text from the repayment view model,
 * and profile data from the profile view model. onViewCreated sets up the views, registers
 * observers and then starts the loads. Observers write through the binding, which is null after
 * onDestroyView, so every access uses a safe call.
 */
package com.zenrador.fismobile.fragment.onlinerepayment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bpc.fismobile.R
import databinding.FragmentOnlineRepaymentBinding

import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.ui.DateFormatter
import app.ui.SpacingItemDecoration2
import app.ui.hide
import app.ui.navigateIfNotCurrent
import ui.observe
import app.ui.openAppSettings
import app.ui.requireBaseActivity
import app.ui.requireBaseActivityFragment
import app.ui.setHtmlText
import app.ui.show

import app.ui.support.logError

import analytics.events.AnalyticsEvents
import analytics.events.TransactionEvent

import profile.ProfileViewModel
import app.repayment.LoadBalanceAlertContinuation
import app.repayment.OnlineRepaymentViewModel
import app.repayment.ui.ActivityRowData
import repaymentui.OnlineRepaymentAdapter

import app.accountactivity.AllAccountActivityLoader
import accountactivity.AccountActivityDetailsFragmentArgs
import accountactivity.AccountActivityDiffCallback

class OnlineRepaymentFragment : Fragment() {

    /**
     * Scoped to the online repayment graph's back stack entry, so every screen inside that graph
     * shares one loader instance; getBackStackEntry throws if that graph is not on the back stack.
     */
    private val transactionsViewModel by sharedViewModel<AllAccountActivityLoader>(from = { findNavController().getBackStackEntry(R.id.online_repayment_graph) })
    private val repaymentViewModel by sharedViewModel<OnlineRepaymentViewModel>()
    private val profileViewModel by sharedViewModel<ProfileViewModel>()
    val viewModel get() = repaymentViewModel

    private var binding: FragmentOnlineRepaymentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOnlineRepaymentBinding.inflate(inflater, container, false).apply {
            // Gives the layout's data binding expressions access to the repayment view model.
            viewModel = repaymentViewModel
        }

        // The non-null assertion holds because binding was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.recyclerView?.apply list@{
            // getDimension returns pixels as a float; toInt truncates them before they reach the
            // decoration.
            val margin = resources.getDimension(R.dimen.margin).toInt()
            val spacing = resources.getDimension(R.dimen.account_activity_item_side_margin).toInt()
            addItemDecoration(SpacingItemDecoration2(margin, spacing, 0, spacing))
            val layoutManager = LinearLayoutManager(context)
            adapter = OnlineRepaymentAdapter(requireContext()).apply {
                // The handler keeps the list and the fragment so it can reach the host activity's
                // analytics and the fragment's navigation.
                clickListener = ActivityItemClickHandler(this@list, this@OnlineRepaymentFragment)
            }
            this.layoutManager = layoutManager
        }
        // The cast requires the layout to give the warning background a GradientDrawable; its fill
        // is recolored at runtime.
        binding?.warningBackground?.let { (it.background as GradientDrawable).setColor(ContextCompat.getColor(view.context, R.color.error_red)) }
        binding?.submitButton?.setOnClickListener { repaymentViewModel.submitRepaymentRequest(this) }
        binding?.warningLayout?.setOnClickListener { requireContext().openAppSettings() }

        profileViewModel.profileState.observe(viewLifecycleOwner, {
            if (null != it) {
                // The validation warning applies only when the user holds the
                // UpdateDirectDepositInfo right and the profile asks for validation.
                val isValidationRequired = profileViewModel.accessManager.hasAccess(AccessRight.UpdateDirectDepositInfo) && it.isValidationRequired
                val isBankInfoMissing = it.bankAccountNumber.isBlank()

                // A blank account number wins over validation: if both hold, the bank warning text
                // is shown. Nothing in this observer re-enables the button, so it stays disabled
                // for the life of this view.
                if (isBankInfoMissing || isValidationRequired) {
                    binding?.warningText?.text = getString(
                        if (isBankInfoMissing)
                            R.string.online_repayment_bank_warning
                        else
                            R.string.online_repayment_valid_warning
                    )
                    binding?.warningLayout?.show()
                    binding?.submitButton?.isEnabled = false
                }
            }
        }, onError = {
            requireBaseActivityFragment().handleApiError(it)
            logError("Error during loading profile: $it")
        })

        repaymentViewModel.mAlertText.observe(viewLifecycleOwner, {
            binding?.avoidOverpaymentText?.setHtmlText(it)
        }, onError = {
            logError("Error loading avoid overpayment text: $it")
        })

        transactionsViewModel.activities.observe(viewLifecycleOwner, {
            binding?.recyclerView?.let { recyclerView ->
                val adapter = recyclerView.adapter as? OnlineRepaymentAdapter
                if (adapter != null) {
                    val activities = it ?: emptyList()
                    // The current rows are copied before being replaced, so DiffUtil can compare
                    // the old and new lists.
                    val oldList = adapter.displayedItems.toList()
                    adapter.items = activities
                    // One header row per service start date, followed by that date's activities
                    val groupedItems = mutableListOf<ActivityRowData>()
                    // groupBy keeps the order in which dates first appear, and activities without
                    // a start date share a null key. For example, activities dated A, B, A become
                    // header A, item, item, header B, item.
                    activities.groupBy { activity ->
                        activity.serviceStartDate?.let { date -> DateFormatter.instance.formatUtc(date) }
                    }.forEach { (date, items) ->
                        groupedItems.add(ActivityRowData(date, R.style.Text_AccountActivitySection, null, 4))
                        groupedItems.addAll(items.map { item -> ActivityRowData(null, 0, item, 3) })
                    }

                    adapter.displayedItems = groupedItems.toList()

                    // calculateDiff runs synchronously on the main thread; dispatchUpdatesTo then
                    // sends fine-grained change notifications instead of a full refresh.
                    val diffCallback = AccountActivityDiffCallback(oldList, adapter.displayedItems, 2)
                    val diffResult = DiffUtil.calculateDiff(diffCallback)
                    diffResult.dispatchUpdatesTo(adapter)
                }
                recyclerView.show()
            }
        }, {
            // While loading, the progress indicator is shown and the list is hidden; the success
            // branch shows the list again.
            requireBaseActivityFragment().showProgress()
            binding?.recyclerView?.hide()
        }, {
            requireBaseActivityFragment().hideProgress()
        }, {
            requireBaseActivityFragment().handleApiError(it)
            logError("Error loading transactions: $it")
        })

        // Each new view forces a refresh instead of reusing activities already held by the
        // graph-scoped loader.
        transactionsViewModel.load(refresh = true)
        repaymentViewModel.loadAlertText()

        // The alert runs in viewModelScope, so it can outlive this view; the continuation holds
        // the repayment view model.
        repaymentViewModel.balanceAlert.launch(repaymentViewModel.viewModelScope, LoadBalanceAlertContinuation(repaymentViewModel, null))
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so dropping the binding releases the destroyed views.
        binding = null

        super.onDestroyView()
    }

    /**
     * A plain function object used as the adapter's click listener: it records an analytics event
     * with the claim id, total and status, then opens the details graph with the item as its
     * argument, unless that destination is already current.
     */
    class ActivityItemClickHandler(private val view: RecyclerView, private val fragment: OnlineRepaymentFragment) : (AccountActivityItem) -> Unit {
        override fun invoke(item: AccountActivityItem) {
            view.requireBaseActivity().analytics().track(AnalyticsEvents.CLAIM_DETAILS_OPENED, TransactionEvent(item.claimId, item.amounts.total, item.statusDescription))
            fragment.navigateIfNotCurrent(R.id.account_activity_details_graph, AccountActivityDetailsFragmentArgs(item).toBundle())
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
