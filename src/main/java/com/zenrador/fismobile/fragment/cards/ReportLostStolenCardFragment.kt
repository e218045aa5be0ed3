/*
 * Shows the lost-or-stolen report screen for one card and, when allowed, asks whether a
 * replacement should be issued. The card comes from the fragment arguments, the billing view model
 * is shared with the activity, and the reissue view model belongs to this fragment. onViewCreated
 * fills the subtitle and wires the two buttons. It shows the reissue question only if the user
 * holds the RequestNewCard right and the card allows reissue. It also observes two requests: the
 * reissue text, loaded only in that same case, and the report, whose success sends the user back
 * and resets the shared billing state.
 */
package com.zenrador.fismobile.fragment.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import viewmodel.BillingViewModel
import viewmodel.CardItemViewModel
import viewmodel.ReissueCardViewModel
import app.ui.hide
import app.ui.lazyNone
import app.ui.requireBaseActivityFragment
import app.ui.show
import app.ui.support.logError
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.view.GridSelectableView
import databinding.FragmentCardReportLostStolenBinding
import app.cards.ReportLostStolenClickListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.service.AccessRightChecker

/**
 * The two report buttons pass DEFAULT_INDEX and DEFAULT_INDEX + 1, so lost is 0 and stolen is 1.
 */
class ReportLostStolenCardFragment : Fragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val argsLazy = lazyNone {
        // The fragment must be created with a CardItemViewModel parcelable stored under that
        // class's name; if it is missing, the !! throws on first access.
        requireArguments().getParcelable<CardItemViewModel>(CardItemViewModel::class.java.name)!!
    }
    @JvmField val reissueViewModelLazy = viewModel<ReissueCardViewModel>()
    private val reportViewModelLazy = sharedViewModel<BillingViewModel>()
    private val accessRightsLazy = inject<AccessRightChecker>()

    val args: CardItemViewModel get() = argsLazy.value
    val reportViewModel: BillingViewModel get() = reportViewModelLazy.value

    /**
     * Lazy, so the strings resolve only once the fragment is attached. The values are 1 for yes
     * and 0 for no.
     */
    @JvmField val confirmOptionsLazy = lazyNone {
        listOf(
            GridSelectableView.SelectableValue(
                getString(R.string.request_card_confirm_yes),
                1,
                GridSelectableView.ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW
            ),
            GridSelectableView.SelectableValue(
                getString(R.string.request_card_confirm_no),
                0,
                GridSelectableView.ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW,
                true
            )
        )
    }

    private var binding: FragmentCardReportLostStolenBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCardReportLostStolenBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.subtitleLayout?.setSubtitle(
            getString(R.string.card_report_lost_stolen_message, args.card.last4Digits)
        )
        binding?.lostButton?.setOnClickListener(ReportLostStolenClickListener(this, DEFAULT_INDEX))
        binding?.stolenButton?.setOnClickListener(ReportLostStolenClickListener(this, DEFAULT_INDEX + 1))

        // A null cardDetails counts as not reissuable. For example, if the card can be reissued
        // but the user lacks RequestNewCard, the label, options and reissue text are all hidden.
        val reissueAvailable = args.cardDetails?.canReissue ?: false
        val hasPermissionToRequestNewCard = accessRightsLazy.value.hasAccessRight(AccessRight.RequestNewCard)
        if (hasPermissionToRequestNewCard && reissueAvailable) {
            binding?.confirmOptions?.setElements(confirmOptionsLazy.value)
        } else {
            binding?.confirmLabel?.hide()
            binding?.confirmOptions?.hide()
            binding?.reissueText?.hide()
        }

        // The four callbacks handle the result, the spinner showing, the spinner hiding and the
        // error. On an error the reissue text stays hidden.
        reportViewModel.reissueTextRequest.observe(
            viewLifecycleOwner,
            { text ->
                // The text shows only with the reissue question, when it is non-blank or enabled
                if (hasPermissionToRequestNewCard && reissueAvailable &&
                    (!text?.reissueText.isNullOrBlank() || (text?.reissueTextEnabled == true))) {
                    binding?.reissueText?.show()
                    binding?.reissueText?.text = text?.reissueText
                } else {
                    binding?.reissueText?.hide()
                }
            },
            requireBaseActivityFragment()::showSpinner,
            requireBaseActivityFragment()::hideSpinner,
            { apiException ->
                binding?.reissueText?.hide()
                requireBaseActivityFragment().showError(apiException)
                logError("Unable to load card reissue text")
            }
        )
        // Text is fetched only when the user has the right and the card allows reissue.
        if (hasPermissionToRequestNewCard && reissueAvailable) {
            // This runs in the view model's scope rather than the view's, so the load is tied to
            // the shared view model's lifetime.
            reportViewModel.reissueTextRequest.loadInScope(reportViewModel.viewModelScope, reportViewModel::load)
        }

        // On a successful report, it navigates back first and then clears the shared billing state
        // so a later screen does not see this report.
        reissueViewModelLazy.value.reportRequest.observe(viewLifecycleOwner,
            {
                requireBaseActivityFragment().onBackPressed()
                reportViewModel.resetState()
            },
            requireBaseActivityFragment()::showSpinner,
            requireBaseActivityFragment()::hideSpinner,
            { requireBaseActivityFragment().showError(it); logError("Report stolen card error: $it") })
    }

    override fun onDestroyView() {
        // This drops the view references once the view is gone. Every access above uses ?., so
        // late calls do nothing.
        binding = null
        super.onDestroyView()
    }
}
