/*
 * Fetches the full details of one message for the signed-in user from the message service.
 */
package app.notificationcenter

import com.zenrador.fismobile.model.communications.CommunicationItem
import com.zenrador.fismobile.model.user.UserInfo

/**
 * A missing rule channel is sent as 0.
 */
internal suspend fun NotificationCenterViewModel.loadMessageBodyContinuation(
    userInfo: UserInfo, message: CommunicationItem
) = messageService.getCommunicationDetails(userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
    message.communicationRequestKey, message.communicationRuleChannel ?: 0, message.communicationVersion)
