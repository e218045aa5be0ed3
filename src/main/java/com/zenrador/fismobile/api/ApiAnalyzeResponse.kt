/*
 * Every field defaults to null, so one absent from the response reads as null, not false or zero.
 */
package com.zenrador.fismobile.api

data class ApiAnalyzeResponse(
    val actionCode: String? = null,
    val actionNames: List<String>? = null,
    val isRSAEnabled: Boolean? = null,
    val isRSAUser: Boolean? = null,
    val userExist: Boolean? = null,
    val userTypeCde: Int? = null,
    val isForcePasswordChange: Boolean? = null
)
