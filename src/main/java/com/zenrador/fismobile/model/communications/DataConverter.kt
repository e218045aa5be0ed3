/*
 * Maps API communication messages into the app's model objects, one function per message kind.
 * Missing numeric keys become -1 and a missing rule name becomes an empty string, while dates,
 * subject, channels and body pass through unchanged.
 */
package com.zenrador.fismobile.model.communications

import com.zenrador.fismobile.api.messages.ApiCommunicationItem
import com.zenrador.fismobile.api.messages.ApiCommunicationItemDetails

fun buildCommunicationItem(
    apiItem: ApiCommunicationItem
): CommunicationItem {
    // Arguments are positional, so their order must match the CommunicationItem constructor; a
    // null communicationRequestKey, for example, lands as -1 in the first slot.
    return CommunicationItem(
        apiItem.communicationRequestKey ?: -1,
        apiItem.communicationRuleChannels,
        apiItem.communicationRuleKey ?: -1,
        apiItem.communicationRuleName ?: "",
        CommunicationRuleType.forKey(apiItem.communicationRuleType),
        apiItem.communicationVersion ?: -1,
        apiItem.insertDte,
        apiItem.readDte,
        apiItem.subject,
        apiItem.updateDte
    )
}

fun buildCommunicationItemDetails(
    apiItem: ApiCommunicationItemDetails
): CommunicationItemDetails {
    return CommunicationItemDetails(
        apiItem.barcodeAlign,
        apiItem.body,
        apiItem.communicationChannels,
        apiItem.communicationRuleKey ?: -1,
        CommunicationRuleType.forKey(apiItem.communicationRuleType),
        apiItem.communicationVersion ?: -1,
        apiItem.documentTrackingNum ?: -1,
        apiItem.participantId ?: -1,
        apiItem.senderAddress,
        apiItem.subject
    )
}
