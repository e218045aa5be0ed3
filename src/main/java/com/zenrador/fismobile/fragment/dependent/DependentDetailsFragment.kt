/*
 * Shows one dependent's details. The Dependent passed in the arguments gives a first binding with
 * only the names, and its id then drives a details load in the view model. Both the loaded details
 * and a successful card request flow into bindDetails, which wires the edit link and rebuilds the
 * linked-account rows. The nullable binding is shared by all callbacks and cleared in
 * onDestroyView, so late callbacks reach it only through safe calls. onCreateView must run before
 * onViewCreated because it sets dependent.
 */
package com.zenrador.fismobile.fragment.dependent

import analytics.events.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.profile.Dependent
import com.zenrador.fismobile.model.profile.DependentDetails
import com.zenrador.fismobile.view.common.DetailsRow
import databinding.FragmentDependentDetailsBinding
import app.ui.support.logError
import app.ui.support.showOkDialog
import app.listeners.ClickDispatcher
import app.observers.DispatchingObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.DateFormats
import app.ui.requireBaseActivityFragment
import app.ui.requireMainActivity
import viewmodel.DependentDetailsViewModel

class DependentDetailsFragment : Fragment() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Null outside the view lifecycle; set in onCreateView and cleared in onDestroyView.
     */
    private var binding: FragmentDependentDetailsBinding? = null
    private lateinit var dependent: Dependent

    val viewModel: DependentDetailsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast throws if the "dependent" argument is missing or of another type.
        dependent = requireArguments()["dependent"] as Dependent
        val binding = FragmentDependentDetailsBinding.inflate(inflater, container, false).also {
            this.binding = it
        }

        binding.viewModel = viewModel
        // Placeholder details built only from the names, so the header can render before the full
        // load completes.
        binding.details = DependentDetails(firstName = dependent.firstName, lastName = dependent.lastName)
        binding.resources = resources
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The edit link stays hidden unless the user holds the AccessDependentInfo right.
        binding?.editLink?.visibility =
            if (viewModel.accessRights.has(AccessRight.AccessDependentInfo)) View.VISIBLE else View.GONE

        // Starts the load before observing; the observer below is given the spinner show and hide
        // methods and an error handler alongside the result handler.
        viewModel.loadDetails(dependent.dependentId)

        viewModel.dependentDetails.observe(
            viewLifecycleOwner,
            { details ->
                binding?.apply {
                    this.details = details
                    executePendingBindings()
                    // executePendingBindings applies the new details to the layout at once;
                    // bindDetails then handles the parts done in code.
                    bindDetails(details)
                }
            },
            requireBaseActivityFragment()::showSpinner,
            requireBaseActivityFragment()::hideSpinner,
            {
                requireMainActivity().showError(it)
                logError("Error while loading details: $it")
            }
        )

        viewModel.issueCard.observe(
            viewLifecycleOwner,
            {
                showOkDialog(message = R.string.dependent_card_issued)
                binding?.let { binder ->
                    binder.details = binder.details!!.copy(isIssueCardRequested = true, canIssueCard = false)
                    bindDetails(binder.details)
                }
                requireBaseActivityFragment().analytics.logEvent(AnalyticsEvents.ISSUE_DEPENDENT_CARD_REQUESTED)
            },
            requireBaseActivityFragment()::showSpinner,
            requireBaseActivityFragment()::hideSpinner,
            {
                requireBaseActivityFragment().showError(it)
                logError("Error looking up product: $it")
            }
        )

        viewModel.events.observe(viewLifecycleOwner, DispatchingObserver(this))
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding views after they are
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    // Wires the edit link and rebuilds the list of linked accounts for the given details.
    private fun bindDetails(details: DependentDetails?) {
        details?.let { details ->
            binding?.editLink?.setOnClickListener(ClickDispatcher(this, details))

            // A null or empty account list hides the whole section.
            binding?.linkedAccountsSection?.visibility =
                if (details.linkedAccounts.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            // Clearing first keeps repeated binds, such as after a card request, from stacking
            // duplicate rows.
            binding?.linkedAccountsContainer?.removeAllViews()
            details.linkedAccounts?.forEach { linkedAccount ->
                val row = DetailsRow(requireContext())
                row.setAddColon(false)
                row.profileDetailsContainer.apply {
                    showLabel = false
                    labelSize = 5
                    valueSize = 3
                    valueLines = 2
                    updateLayout()
                }
                row.setLabel(linkedAccount.displayHeader)
                // Start and end dates go on separate lines, which the valueLines setting of 2
                // above leaves room for.
                val planStartValue = DateFormats.format(linkedAccount.planStartDate) + "\n" +
                        DateFormats.format(linkedAccount.planEndDate)
                row.setValue(planStartValue)

                val margin =
                    resources.getDimensionPixelSize(
                        R.dimen.margin
                    )
                // Uses the same margin on all four sides of each row.
                row.setPadding(margin, margin, margin, margin)
                binding?.linkedAccountsContainer?.addView(row)
            }
        }
    }
}
