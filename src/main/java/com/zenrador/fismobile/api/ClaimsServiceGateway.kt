/*
 * Posts a new claim for a participant and suspends until the server answers with a list of claims.
 */
package com.zenrador.fismobile.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ClaimsServiceGateway {

    /**
     * The pan argument travels in the UserInfo header, not in the body; decrypt and org default to
     * 0, and api-version 8.0 is sent.
     */
    @POST("ServiceProvider/services/participant/claims/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 8.0")
    suspend fun submit(
        @Body submitClaimBody: SubmitClaimBody,
        @Header("UserInfo") pan: String,
        @retrofit2.http.Path("tpaId") tpaId: String,
        @retrofit2.http.Path("employerId") employerId: String,
        @retrofit2.http.Path("participantId") participantId: String,
        @Query("decrypt") decrypt: Int = 0,
        @Query("org") org: Int = 0
    ): List<ApiClaim>

}
