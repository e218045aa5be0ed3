package com.zenrador.fismobile.api

/**
 * Code and Id default to -1, which none of the ApiException checks match.
 */
data class ErrorResponse(
    val Description: String?,
    val Code: Int = -1,
    val Id: Int = -1
)
