package com.zenrador.fismobile.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * Reads the bank accounts HSA contributions are drawn from; the gateway changes them.
 */
interface ParticipantHsaService {

    @GET("ServiceProvider/services/participant/hsa/externalbankaccount/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun externalBankAccounts(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<ApiExternalBankAccount>?
}
