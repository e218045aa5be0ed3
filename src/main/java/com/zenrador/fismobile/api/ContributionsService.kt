/*
 * Fetches HSA contributions for one flex account of a participant, and the date bounds for a data
 * partner.
 */
package com.zenrador.fismobile.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ContributionsService {

    @GET("ServiceProvider/services/participant/hsa/contributions/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Host: m.service.example",
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Returns a Call to execute or enqueue; flexAccountKey picks the account through the
     * flexaccountkey query parameter.
     */
    fun contributions(
        @retrofit2.http.Path("tpaId") tpaId: String,
        @retrofit2.http.Path("employerId") employerId: String,
        @retrofit2.http.Path("employeeId") employeeId: String,
        @Query("flexaccountkey") flexAccountKey: Long,
        @Query("decrypt") decrypt: Int = 0
    ): Call<List<ApiContribution>>

    @GET("ServiceProvider/services/participant/hsa/contributions/datebounds/{dataPartnerId}")
    @Headers(
        "Host: m.service.example",
        "Connection: keep-alive",
        "Content-Type: application/json",
    )
    /**
     * Suspends and returns the parsed bounds; the path takes only dataPartnerId, not the three
     * participant identifiers.
     */
    suspend fun getDateBounds(
        @Path("dataPartnerId") dataPartnerId: String,
        @Query("decrypt") decrypt: Int = 0
    ): ApiDateBounds
}
