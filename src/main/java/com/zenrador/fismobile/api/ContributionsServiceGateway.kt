/*
 * Submits one HSA contribution for a participant and returns a Call whose body is the created
 * ApiContribution.
 */
package com.zenrador.fismobile.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ContributionsServiceGateway {
    /**
     * The pan argument goes in the UserInfo header and api-version 20.0 is sent; decrypt defaults
     * to 0.
     */
    @POST("ServiceProvider/services/participant/hsa/contributions/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 20.0")
    fun addContribution(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Body contribution: ApiContributionForSubmit,
        @Query("decrypt") decrypt: Int = 0
    ): Call<ApiContribution>
}
