package com.zenrador.fismobile.api.user

/**
 * The e-mail address a user forgot the user name of, for the app's TPA.
 */
data class ApiUsernameRecoveryRequest(
    val email: String,
    val tpaId: String
)
