package com.zenrador.fismobile.api

import java.io.IOException

/**
 * A failed backend call, with the error body the server sent when there was one. It is an
 * IOException so that it can leave an OkHttp interceptor.
 */
class ApiException(message: String?, val errorResponse: ErrorResponse? = null) : IOException(message) {

    constructor(errorResponse: ErrorResponse) : this(errorResponse.Description, errorResponse)

    // Property forms of the checks in Common.kt, for the callers that read them as properties.
    val isUserLocked: Boolean get() = isUserLocked()

    val isTimeOutException: Boolean get() = isTimeOutException()

    val isTooManyAttempts: Boolean get() = isTooManyAttempts()

    val isExceedNumber: Boolean get() = isExceedNumber()

    val isConfirmationCodeDoesntMatch: Boolean get() = isConfirmationCodeDoesntMatch()
}
