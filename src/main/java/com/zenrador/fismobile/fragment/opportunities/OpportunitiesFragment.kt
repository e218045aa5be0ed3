/*
 * Shows a list of opportunities backed by a NotificationCenterViewModel that is shared with other
 * screens. onCreateView inflates the binding and keeps it until onDestroyView clears it.
 * onViewCreated sets up the list, then registers observers for the summary, the data, the loading
 * state of messagesEvent and navigation events. It calls refresh only after all of them are
 * registered.
 */
package com.zenrador.fismobile.fragment.opportunities

import app.ui2.showErrorDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bpc.fismobile.R
import databinding.FragmentOpportunitiesBinding as OpportunitiesBinding
import app.ui.support.logError
import app.notificationcenter.NotificationCenterViewModel
import app.opportunities.OpportunitiesObserver
import app.opportunities.OpportunityAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.SpacingItemDecoration2
import app.ui.handleNavigationEvent
import app.ui.hide
import ui.observeState
import app.ui.requireBaseActivityFragment

class OpportunitiesFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through safe calls
     * and does nothing once the view is gone.
     */
    @JvmField var binding: OpportunitiesBinding? = null

    private val viewModel: NotificationCenterViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = OpportunitiesBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The margin dimension is passed as the first spacing argument, and the other three are
        // zero.
        binding?.opportunitiesList?.addItemDecoration(
            SpacingItemDecoration2(resources.getDimensionPixelSize(R.dimen.margin), 0, 0, 0)
        )

        val cornerRadius = resources.getDimensionPixelSize(R.dimen.card_corner_radius)
        binding?.opportunitiesList?.adapter = OpportunityAdapter(viewModel, cornerRadius)

        viewModel.opportunitySummary.observe(viewLifecycleOwner, OpportunitiesObserver(this, 0))

        viewModel.data.observe(viewLifecycleOwner, OpportunitiesObserver(this, 1))

        // While loading, the spinner covers the screen and the empty layout, list and count view
        // are hidden; a loaded state only hides the spinner, and an error shows a dialog and is
        // logged.
        viewModel.messagesEvent.observeState(viewLifecycleOwner, onLoading = {
            requireBaseActivityFragment().showSpinner()
            binding?.emptyLayout?.hide()
            binding?.opportunitiesList?.hide()
            opportunitiesNumberView?.hide()
        }, onLoaded = requireBaseActivityFragment()::hideSpinner, onError = {
            requireBaseActivityFragment().showErrorDialog(it)
            logError("Error loading opportunities: $it")
        })

        viewModel.navigateEvent.observeState(viewLifecycleOwner, { if (it != null) handleNavigationEvent(it) },
            requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner)

        // Called last, so the observers registered above are already attached when the reload
        // starts.
        viewModel.refresh()
    }

    /**
     * Looked up again on every read instead of being cached, and null whenever there is no
     * binding.
     */
    val opportunitiesNumberView: TextView?
        get() = binding?.root?.findViewById(R.id.opportunities_number_container)

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
