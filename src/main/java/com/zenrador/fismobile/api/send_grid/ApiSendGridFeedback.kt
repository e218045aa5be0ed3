package com.zenrador.fismobile.api.send_grid

import com.squareup.moshi.Json

/**
 * One e-mail, as SendGrid's v3 mail send takes it: content is the plain text, not sent; the typed
 * parts, contentBlocks, go as the mail's "content" array.
 */
data class ApiSendGridFeedback(
    val subject: String,
    @Transient val content: String = "",
    val personalizations: List<ApiSendGridPersonalization>,
    val from: ApiSendGridContact,
    @Json(name = "content") val contentBlocks: List<ApiSendGridContent>
)

data class ApiSendGridPersonalization(
    @Json(name = "to") val toEmail: List<ApiSendGridContact>,
    val subject: String
)

data class ApiSendGridContact(val email: String)

data class ApiSendGridContent(
    val type: String = "text/plain",
    val value: String
)
