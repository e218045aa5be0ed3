/*
 * Lists notifications under a radio-group filter, backed by the same activity-shared
 * NotificationCenterViewModel as the detail screen. onCreateView inflates the binding and checks
 * the first radio button only on a fresh start. onViewCreated then attaches the adapter and filter
 * listener, registers observers for the list data and for each view-model event, and finally calls
 * refresh. Successful delete and read events both lead back to refresh, and spinner and error
 * display go through the host fragment. The binding is cleared in onDestroyView.
 */
package com.zenrador.fismobile.fragment.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import databinding.FragmentNotificationCenterBinding as NotificationCenterBinding
import billpay.ui.RadioCheckListener
import app.ui.support.logError
import app.notificationcenter.NotificationCenterViewModel
import app.ui.handleNavigationEvent as handleUiEvent
import app.ui.messages.NotificationObserver
import app.ui.requireBaseActivityFragment
import com.bpc.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NotificationCenterFragment : Fragment(R.layout.fragment_notification_center) {

    val viewModel by sharedViewModel<NotificationCenterViewModel>()
    /**
     * Public, and non-null only while the view exists; this fragment is handed to the adapter, the
     * radio listener and both data observers below.
     */
    @JvmField var binding: NotificationCenterBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val inflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate<NotificationCenterBinding>(inflater, R.layout.fragment_notification_center, null, false, null)
                .also {
                    // On recreation the saved radio selection is left as it is instead of being
                    // reset to radio_all.
                    if (savedInstanceState == null) {
                        it.radioGroup.check(R.id.radio_all)
                    }
                }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (binding?.recyclerView?.adapter == null) {
            binding?.recyclerView?.adapter = NotificationAdapter(requireContext(), this)
        }
        binding?.radioGroup?.setOnCheckedChangeListener(RadioCheckListener(this))
        // The data stream is observed twice, with NotificationObserver given 0 here and 1 further
        // down, so each update reaches both observers.
        viewModel.data.observe(viewLifecycleOwner, NotificationObserver(this, 0))

        viewModel.opportunitiesEvent.observe(
            viewLifecycleOwner,
            { it?.let { handleUiEvent(it) } },
            requireBaseActivityFragment()::showSpinner,
            requireBaseActivityFragment()::hideSpinner
        )

        // A successful delete reloads the list through refresh, while a failure shows the error
        // and logs it.
        viewModel.messageEvent.observe(viewLifecycleOwner,
            {
                viewModel.refresh()
            },
            requireBaseActivityFragment()::showSpinner,
            requireBaseActivityFragment()::hideSpinner,
            {
                requireBaseActivityFragment().showError(it)
                logError("Error deleting message: $it")
            }
        )
        viewModel.readMessageEvent.observe(viewLifecycleOwner,
            {
                viewModel.refresh()
            },
            requireBaseActivityFragment()::showSpinner,
            requireBaseActivityFragment()::hideSpinner,
            {
                requireBaseActivityFragment().showError(it)
                logError("Error deleting message: $it")
            }
        )

        viewModel.data.observe(viewLifecycleOwner, NotificationObserver(this, 1))
        // An opportunity the user may not act on posts its reason here.
        viewModel.errorViewModel.events.observe(viewLifecycleOwner) {
            requireBaseActivityFragment().showError(it)
        }

        // No success handler is passed, so only the loading, loaded and error states of this event
        // are handled here.
        viewModel.spendFsaEvent.observe(
            viewLifecycleOwner,
            onLoading = {
                requireBaseActivityFragment().showSpinner()
            },
            onLoaded = requireBaseActivityFragment()::hideSpinner,
            onError = {
                requireBaseActivityFragment().showError(it)
                logError("Error loading opportunities: $it")
            }
        )
        // Called last, after every observer above is attached, so the load's results and its
        // spinner and error states all have a handler.
        viewModel.refresh()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FILTER = 0
    }
}
