package notifications

import app.notificationcenter.NotificationCenterViewModel
import app.notificationcenter.loadNotificationsContinuation
import org.threeten.bp.LocalDateTime

/**
 * Reloads the notification center's messages and opportunities on each polling tick.
 */
class PollingResultHandler(private val viewModel: NotificationCenterViewModel) : suspend (LocalDateTime) -> Unit {

    override suspend fun invoke(tick: LocalDateTime) {
        viewModel.loadNotificationsContinuation(true)
    }
}
