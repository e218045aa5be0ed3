package com.zenrador.fismobile.api.messages

/**
 * One communication with its body.
 */
data class ApiCommunicationItemDetails(
    val barcodeAlign: String? = null,
    val body: String? = null,
    val communicationChannels: Int? = null,
    val communicationRuleKey: Int? = null,
    val communicationRuleType: Int? = null,
    val communicationVersion: Int? = null,
    val documentTrackingNum: Long? = null,
    val participantId: Long? = null,
    val senderAddress: String? = null,
    val subject: String? = null
)
