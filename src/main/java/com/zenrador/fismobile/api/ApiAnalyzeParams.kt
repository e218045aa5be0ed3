package com.zenrador.fismobile.api

/**
 * Body of the risk analysis request.
 */
data class ApiAnalyzeParams(
    val type: String?,
    val hardwareId: String?,
    val ipAddress: String?,
    val tpa: String?,
    val requestSource: String?,
    val username: String?
)
