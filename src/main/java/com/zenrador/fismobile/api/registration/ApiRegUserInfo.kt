package com.zenrador.fismobile.api.registration

/**
 * The registered contact details of a user, read before a two-factor code is sent.
 */
data class ApiRegUserInfo(
    val tpaId: String? = null,
    val employerId: String? = null,
    val email: String? = null,
    val mobileNum: String? = null,
    val phone: String? = null
)
