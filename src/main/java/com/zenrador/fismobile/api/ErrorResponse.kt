package com.zenrador.fismobile.api

/**
 * Code and Id default to -1, which none of the ApiException checks match.
 */
data class ErrorResponse(
    val Description: String?,
    val Code: Int = -1,
    val Id: Int = -1
) {
    // Lower-case names for the callers that read them so; the JVM names keep clear of the
    // getters of the fields above.
    val description: String?
        @JvmName("description") get() = Description

    val code: Int
        @JvmName("code") get() = Code

    val id: Int
        @JvmName("id") get() = Id
}
