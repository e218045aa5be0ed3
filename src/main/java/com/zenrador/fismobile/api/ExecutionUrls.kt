/*
 * Holds the required execute URL and four optional related URLs.
 */
package com.zenrador.fismobile.api

data class ExecutionUrls(
    val execute: String,
    val executed: String?,
    val participantDetails: String?,
    val participantContributions: String?,
    val participantInsurance: String?
)
