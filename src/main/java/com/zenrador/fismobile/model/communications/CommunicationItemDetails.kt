/*
 * The full content of one communication-center message: body, subject, sender, channels, and the
 * rule and version it came from.
 */
package com.zenrador.fismobile.model.communications

data class CommunicationItemDetails(
    val barcodeAlign: String?,
    val body: String?,
    val communicationChannels: Int?,
    val communicationRuleKey: Int,
    val communicationRuleType: CommunicationRuleType,
    val communicationVersion: Int,
    val documentTrackingNum: Long,
    val participantId: Long,
    val senderAddress: String?,
    val subject: String?
)
