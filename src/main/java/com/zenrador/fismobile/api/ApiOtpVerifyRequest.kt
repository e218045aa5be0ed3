package com.zenrador.fismobile.api

data class ApiOtpVerifyRequest(val code: String)

/**
 * status is SUCCESS, EXPIRED or ERROR; accessToken is set on SUCCESS.
 */
data class ApiOtpVerifyResponse(
    val status: String? = null,
    val accessToken: String? = null
)
