package com.zenrador.fismobile.api

/**
 * Asks for a one-time code by e-mail; siteUrl is a template placeholder the server fills in.
 */
data class ApiOtpEmailRequest(
    val email: String,
    val employerId: String,
    val siteUrl: String,
    val tpaId: String
)
