package com.zenrador.fismobile.api

/**
 * Asks for a one-time code by SMS (out of band). A number of ten digits or more is split into
 * area code, country code and the rest.
 */
data class ApiOOBSmsRequest(
    val areaCode: String? = null,
    val countryCode: String? = null,
    val phoneNumber: String
)
