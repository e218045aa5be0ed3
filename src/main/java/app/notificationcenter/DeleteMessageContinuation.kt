/*
 * Sends the message to the message service as a staged update with notification on. It then drops
 * the entry with the same request key from the displayed data and returns the message unchanged.
 */
package app.notificationcenter

import com.zenrador.fismobile.model.communications.CommunicationItem
import com.zenrador.fismobile.model.user.UserInfo

internal suspend fun NotificationCenterViewModel.deleteMessageContinuation(
    userInfo: UserInfo, message: CommunicationItem
): CommunicationItem {
    messageService.updateCommunications(
        message, userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
        isNotify = true, isStagedUpdate = true
    )
    // update display
    data.setValue(data.value?.let {
        val mutableMessages = it.messages.toMutableList()
        // Only the first entry with the key is removed, so any duplicates stay.
        val idx = mutableMessages.indexOfFirst {
            it.communicationRequestKey == message.communicationRequestKey }
        if (idx >= 0) {
            mutableMessages.removeAt(idx)
            NotificationCenterViewModel.NotificationCenterData(
                mutableMessages, it.opportunities)
        } else {
            it
        }
    })
    return message
}
