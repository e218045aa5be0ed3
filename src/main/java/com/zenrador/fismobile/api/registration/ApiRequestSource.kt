package com.zenrador.fismobile.api.registration

/**
 * Where a request comes from, as the backend names it.
 */
enum class ApiRequestSource(val value: String) {
    WCM("WCM")
}
