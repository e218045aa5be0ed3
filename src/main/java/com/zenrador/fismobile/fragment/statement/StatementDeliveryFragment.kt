/*
 * Shows a single-choice grid of statement delivery methods, loads the user's current preference
 * through the shared view model and, on success, pre-checks the matching option. Each tap logs an
 * analytics event and stores the choice in the view model's selectedType. When the upload request
 * succeeds, the activity-scoped notification center model is refreshed and the screen navigates to
 * the confirmation destination. The view model is scoped to the statement delivery navigation
 * graph, so the same instance is shared by every screen in that graph.
 */
package com.zenrador.fismobile.fragment.statement

import analytics.events.AnalyticsEvents
import analytics.events.BaseEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bpc.fismobile.R
import databinding.FragmentStatementDeliveryBinding
import com.zenrador.fismobile.model.statement.StatementDeliveryType
import com.zenrador.fismobile.view.GridSelectableView
import com.zenrador.fismobile.view.elements
import app.ui.support.logError
import app.notificationcenter.NotificationCenterViewModel
import observers.SelectionObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.navigateIfNotCurrent
import app.ui.requireBaseActivity
import viewmodel.StatementDeliveryViewModel
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Lets the user choose how statements are delivered.
 * [StatementDeliveryViewModel] handles loading and upload of the user preference.
 */
class StatementDeliveryFragment: Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access elsewhere goes through a
     * null-safe call.
     */
    private var binding : FragmentStatementDeliveryBinding? = null

    // Scoped to the statement delivery navigation graph
    private val viewModel: StatementDeliveryViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.statement_delivery_graph)
    })

    val statementsViewModel: StatementDeliveryViewModel get() = viewModel

    /**
     * Activity-scoped, so refresh() after an upload acts on the instance shared by every fragment
     * that requests it from the same activity.
     */
    private val hostViewModel: NotificationCenterViewModel by sharedViewModel(from = {
        requireActivity()
    })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return FragmentStatementDeliveryBinding.inflate(inflater, container, false).apply {
            binding = this
            // Hands the graph-scoped view model to the layout's data-binding variable so the
            // layout expressions can read it.
            viewModel = this@StatementDeliveryFragment.viewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            if (resources.getBoolean(R.bool.is_tablet)){
                // On tablets the grid width is fixed to a dimension resource, which is converted
                // from float pixels by rounding.
                deliveryOptions.layoutParams.width = resources.getDimension(R.dimen.grid_buttons_layout_max_width).roundToInt()
                deliveryOptions.invalidate()
            }
            deliveryOptions.elements = listOf(StatementDeliveryType.ELECTRONIC, StatementDeliveryType.ELECTRONIC_AND_MAIL)
                .mapNotNull {
                    // Types without a resName are dropped by mapNotNull, so the grid can show
                    // fewer than two options; additionalInfo keeps the enum value so later code
                    // can match items back to it.
                    it.resName?.let { stringId ->
                        GridSelectableView.SelectableValue(
                            additionalInfo = it,
                            textViewValue = getString(stringId).uppercase(Locale.getDefault()),
                            type = GridSelectableView.ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW
                        )
                    }
                }
            deliveryOptions.setOnItemSelectedListener {
                requireBaseActivity().analytics.logEvent(AnalyticsEvents.STATEMENT_DELIVERY_METHOD_SELECTED,
                    BaseEvent(
                        it.additionalInfo.toString()
                    )
                )
                // The cast holds because each element built above carries a StatementDeliveryType
                // as its additionalInfo.
                this@StatementDeliveryFragment.viewModel.selectedType = it.additionalInfo as StatementDeliveryType
            }
        }

        viewModel.uploadRequest.observe(viewLifecycleOwner, onSuccess = {
            hostViewModel.refresh()
            navigateIfNotCurrent(R.id.statement_delivery_confirmation)
        }, onLoading = requireBaseActivity()::showSpinner, onComplete = requireBaseActivity()::hideSpinner,
            onError = {
                logError("Error while uploading statement delivery: $it")
                requireBaseActivity().showError(it)
            }
        )
        viewModel.selectionLiveData.observe(viewLifecycleOwner, SelectionObserver(this))

        viewModel.loadRequest.observe(viewLifecycleOwner, onSuccess = {
            if(!it.isNullOrEmpty() && it.size == 1) {
                // Items are matched by equality of additionalInfo; if the loaded type is not among
                // the shown options, nothing is checked, but selectedType is still set below.
                binding?.deliveryOptions?.elements?.firstOrNull { item -> item.additionalInfo == it.first() }?.let { selected ->
                    binding?.deliveryOptions?.setChecked(selected)
                }
                viewModel.selectedType = it.first()
            }
        }, onLoading = requireBaseActivity()::showSpinner, onComplete = requireBaseActivity()::hideSpinner,
            onError = {
                logError("Error while loading statement delivery: $it")
                requireBaseActivity().showError(it)
            }
        )
        // Runs on every view creation, so the preference is fetched again whenever the view is
        // recreated.
        viewModel.load()
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy while
        // it stays alive on the back stack.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
