package com.zenrador.fismobile.api.user

/**
 * A new password, proven by the code sent by SMS (isSms) or e-mail.
 */
data class ApiChangePassword2FARequest(
    val isSms: Boolean,
    val username: String,
    val newPassword: String?,
    val code: String
)
