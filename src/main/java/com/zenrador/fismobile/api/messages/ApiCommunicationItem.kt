/*
 * One message in the communication list; its request key, rule channels and version match the
 * requestkey, channel and version query values that ApiMessageService's detail and update calls
 * take.
 */
package com.zenrador.fismobile.api.messages

import java.util.Date

data class ApiCommunicationItem(
    val communicationRequestKey: Long? = null,
    val communicationRuleChannels: Int? = null,
    val communicationRuleKey: Int? = null,
    val communicationRuleName: String? = null,
    val communicationRuleType: Int? = null,
    val communicationVersion: Int? = null,
    val insertDte: Date? = null,
    val readDte: Date? = null,
    val subject: String? = null,
    val updateDte: Date? = null
)
