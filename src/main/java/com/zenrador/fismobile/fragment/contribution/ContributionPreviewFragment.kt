/*
 * Shows a contribution preview screen bound to a presenter that the whole make-contribution
 * navigation graph shares, and keeps the submit button tied to an acknowledgement checkbox.
 * Checkbox and button events go to listener objects built with this fragment. When the presenter's
 * contributionRequest succeeds, the fragment logs an analytics event built from the presenter's
 * contribution data, refreshes the activity's notification view model and navigates to the
 * confirmation screen. Errors are shown through the main activity and logged. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.contribution

import analytics.events.AnalyticsEvents
import analytics.events.ContributionEvent
import analytics.events.TrackingCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.ApiContribution
import com.zenrador.fismobile.api.ApiException
import contribution.ContributionPreviewPresenter
import app.databinding.DetailsRowsBinding
import app.ui.support.findNavController
import app.ui.support.getFragmentScope as getDependencyScope
import app.ui.support.logError
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.clicks.CheckedChangeListener
import app.notificationcenter.NotificationCenterViewModel
import app.ui2.ScreenClickListener
import app.ui.requireBaseActivityFragment
import app.ui.requireMainActivity
import app.ui.withoutNullValues as toAttributes
import app.listeners.ViewModelResolver

class ContributionPreviewFragment : Fragment() {
    /**
     * Non-null only while the view exists. It is assigned in onCreateView and cleared in
     * onDestroyView, so code outside that window sees null.
     */
    @JvmField var binding: DetailsRowsBinding? = null

    // Scoped to the make-contribution navigation graph
    private val viewModelLazy = lazy {
        // The owner lambda returns the graph's back stack entry, so every fragment in
        // make_contribution_graph gets the same presenter instance.
        getSharedViewModel(
            ContributionPreviewPresenter::class,
            null,
            { findNavController().getBackStackEntry(R.id.make_contribution_graph) },
            null
        )
    }
    /**
     * First read happens in onCreateView, which creates the presenter there.
     */
    val viewModel: ContributionPreviewPresenter get() = viewModelLazy.value

    // Shared with the hosting activity
    private val activityViewModelLazy = lazy {
        // Resolved on first access, which is inside the success observer. requireActivity throws
        // if the fragment is detached at that point.
        val scope = getDependencyScope()
        val activity = requireActivity()
        ViewModelResolver.resolve(
            activity,
            "requireActivity()",
            NotificationCenterViewModel::class.java,
            scope,
            activity,
            null,
            null
        )
    }
    private val activityViewModel get() = activityViewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DetailsRowsBinding.inflate(inflater, container, false)
        // The `!!` cannot fail here because binding was assigned on the previous line.
        binding!!.viewModel = viewModel
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.checkBox?.setOnCheckedChangeListener(CheckedChangeListener(this))

        // The delay-days argument falls back to 0 when accountDateBounds or its field is null, so
        // the text reads with 0 days.
        binding?.checkBox?.text = getString(
            R.string.contributions_make_understand_responsibility,
            viewModel.accountDateBounds?.externalAccountTransferDaysToDelay ?: 0
        )

        // Starts the button enabled only if the checkbox is already checked, for example after
        // restored state. Otherwise it starts disabled.
        binding?.mActionButton?.isEnabled = binding?.checkBox?.isChecked ?: false
        binding?.mActionButton?.setOnClickListener(ScreenClickListener(this))

        // Arguments in order: a success handler, a spinner show callback, a spinner hide callback,
        // and the trailing error handler.
        viewModel.contributionRequest.observe(
            viewLifecycleOwner,
            { apiContribution: ApiContribution ->
                // Track the submitted contribution, refresh shared data and open the confirmation screen
                val analytics = requireBaseActivityFragment(this).analytics
                val event = AnalyticsEvents.HSA_CONTRIBUTION_SUBMITTED
                // Each account field reads account.get() again. A null account makes the id,
                // balance and summary values null.
                val params = ContributionEvent(
                    viewModel.opportunityInitiated,
                    viewModel.contributionData.contributionYear.toString(),
                    viewModel.contributionData.account.get()?.flexAccountId,
                    viewModel.contributionData.account.get()?.balance,
                    viewModel.contributionData.account.get()?.hsaSummary?.totalPriorContributions,
                    viewModel.contributionData.account.get()?.hsaSummary?.totalAvailableToSpend,
                    viewModel.contributionData.contributionAmount.value.get()
                )
                // `toString()` on a null nullable value yields the text "null". For example, a
                // null balance is sent as "null", while a null accountId stays null in the map.
                analytics.logger.logEvent(
                    event,
                    params,
                    TrackingCallback(analytics, params, event),
                    toAttributes(
                        mapOf(
                            "Opportunity initiated" to params.opportunityInitiated.toString(),
                            "Contribution year" to params.contributionYear,
                            "Account ID" to params.accountId,
                            "Account Balance" to params.accountBalance.toString(),
                            "Prior contribution total" to params.priorContributionTotal.toString(),
                            "Contribution max" to params.contributionMax.toString(),
                            "Current contribution amount" to params.currentContributionAmount.toString()
                        )
                    )
                )
                // Refresh runs before navigation, while this fragment is still attached.
                activityViewModel.refresh()
                requireMainActivity(this).navigate(R.id.contribution_confirmation_fragment)
            },
            requireBaseActivityFragment(this)::showSpinner,
            requireBaseActivityFragment(this)::hideSpinner
        ) { error: ApiException ->
            requireMainActivity(this).showError(error)
            logError("Error during submit contribution: $error")
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }
}
