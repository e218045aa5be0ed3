/*
 * Writes the external bank account that HSA contributions are drawn from. Create posts a new
 * account, update sends it with PUT to the same path, and validate confirms it with the
 * micro-deposit amounts. Every call sends pan in the UserInfo header and the tpa, employer and
 * employee ids as path segments. The reads are in ParticipantHsaService.
 */
package com.zenrador.fismobile.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The bank account HSA contributions are drawn from; pan travels in the UserInfo header.
 */
interface ParticipantHsaServiceGateway {

    /**
     * Same path and arguments as the update below; only the HTTP verb differs.
     */
    @POST("ServiceProvider/services/participant/hsa/externalbankaccount/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun createExternalBankAccount(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body account: ApiExternalBankAccount
    )

    /**
     * Returns Unit, so a non-2xx answer reaches the caller only as a thrown exception.
     */
    @PUT("ServiceProvider/services/participant/hsa/externalbankaccount/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun updateExternalBankAccount(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body account: ApiExternalBankAccount
    )

    /**
     * Confirms the account with the micro-deposit amounts; the answer says whether the validation
     * was successful.
     */
    @POST("ServiceProvider/services/participant/hsa/externalbankaccount/validate/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun validateExternalBankAccount(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body validation: ApiExternalBankAccountValidation
    ): String
}
