package com.zenrador.fismobile.api.send_grid

/**
 * One e-mail: content is the plain text, contentBlocks the typed parts.
 */
data class ApiSendGridFeedback(
    val subject: String,
    val content: String,
    val personalizations: List<ApiSendGridPersonalization>,
    val from: ApiSendGridContact,
    val contentBlocks: List<ApiSendGridContent>
)

data class ApiSendGridPersonalization(
    val toEmail: List<ApiSendGridContact>,
    val subject: String
)

data class ApiSendGridContact(val email: String)

data class ApiSendGridContent(
    val type: String = "text/plain",
    val value: String
)
