package com.zenrador.fismobile.model.user

/**
 * The kind of request being analysed; type is the value sent to the server.
 */
enum class AnalyzeRequestType(val type: String) {
    LOGIN("LOGIN"),
    UPDATE("UPDATE")
}
