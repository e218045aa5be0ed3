/*
 * Observes the notification center's data and copies one of its lists into the list's
 * NotificationAdapter, chosen by kind, then has the adapter reapply its filter.
 */
package app.ui.messages

import androidx.lifecycle.Observer
import app.notificationcenter.NotificationCenterViewModel
import com.zenrador.fismobile.fragment.notifications.NotificationAdapter
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment

/**
 * Hands the notification center's data to its list: kind 0 the messages, any other kind the
 * opportunities.
 */
class NotificationObserver(
    private val fragment: NotificationCenterFragment,
    private val kind: Int
) : Observer<NotificationCenterViewModel.NotificationCenterData> {

    override fun onChanged(value: NotificationCenterViewModel.NotificationCenterData) {
        // The update is dropped when the fragment has no binding or list, or when the list's
        // adapter is not a NotificationAdapter.
        val adapter = fragment.binding?.recyclerView?.adapter as? NotificationAdapter ?: return
        if (kind == 0) {
            adapter.communications = value.messages
        } else {
            adapter.opportunities = value.opportunities
        }
        // The filter runs after either list is replaced, so the shown rows reflect the new data.
        adapter.applyFilter()
    }
}
