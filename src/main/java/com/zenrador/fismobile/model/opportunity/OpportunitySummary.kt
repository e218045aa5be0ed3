package com.zenrador.fismobile.model.opportunity

/**
 * The participant's savings score and opportunity count, from the summary response headers.
 */
data class OpportunitySummary(
    val score: Int,
    val count: Int,
    val xTpaAid: String,
    val xTpaUtmSource: String
)
