/*
 * Lets the user pick a contribution date on a calendar. The presenter is shared across the
 * make-contribution navigation graph. Its date bounds and chosen tax year limit the calendar, and
 * a date already chosen is restored. A pick writes the date back to the shared state, logs an
 * analytics event and goes back. A hint describes transfer delay days when there are any.
 */
package com.zenrador.fismobile.fragment.contribution

import analytics.events.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import databinding.FragmentContributionDateBinding
import com.zenrador.fismobile.api.PendingContributionYearEnumeration
import contribution.ContributionPreviewPresenter
import dates.dateRange
import org.threeten.bp.LocalDate
import app.ui.requireMainActivity
import com.bpc.fismobile.R

class ContributionDateFragment : Fragment() {

    var binding: FragmentContributionDateBinding? = null

    /**
     * Scoped to the make-contribution graph's back stack entry, so the date written here outlives
     * this fragment. The lookup needs that graph on the back stack at first access.
     */
    val viewModel: ContributionPreviewPresenter by lazy(ContributionViewModelLoader(this) {
        this.findNavController().getBackStackEntry(R.id.make_contribution_graph)
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contribution_date, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.also { binding ->
            val externalAccountTransferDaysToDelay =
                viewModel.dateBounds?.externalAccountTransferDaysToDelay ?: DEFAULT_VALUE

            // With no date bounds the delay is 0 and the hint is hidden; a delay of 3 shows the
            // hint with 3 formatted into its text.
            binding.hint.apply {
                visibility = when {
                    externalAccountTransferDaysToDelay > DEFAULT_VALUE -> View.VISIBLE
                    else -> View.GONE
                }
                text = getString(R.string.contributions_make_calendar_dates_hint, externalAccountTransferDaysToDelay)
            }
        }

        // Pre-selects a date already stored in the shared state, if there is one.
        viewModel.contributionState.contributionDate.get()?.let {
            binding?.calendar?.setSelectedDate(it)
        }

        // Without known bounds only today can be picked
        when (viewModel.contributionState.contributionYear) {
            // Only the current and previous year set a range; any other year value leaves the
            // calendar's range as it is.
            PendingContributionYearEnumeration.CURRENT_YEAR -> binding?.calendar?.setActiveDateRange(
                viewModel.dateBounds?.getCurrentYearRange() ?: dateRange(
                    LocalDate.now(),
                    LocalDate.now()
                )
            )
            PendingContributionYearEnumeration.PREVIOUS_YEAR -> binding?.calendar?.setActiveDateRange(
                viewModel.dateBounds?.getPrevYearRange() ?: dateRange(
                    LocalDate.now(),
                    LocalDate.now()
                )
            )
            else -> {
            }
        }

        // Weekends stay selectable.
        binding?.calendar?.setDisableWeekends(false)
        binding?.calendar?.setOnDateSelection { contributionDate ->
            viewModel.contributionState.contributionDate.set(contributionDate)
            requireMainActivity().analyticsTracker.logEvent(AnalyticsEvents.DATE_SELECTED)
            this.requireMainActivity().onBackPressed()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
