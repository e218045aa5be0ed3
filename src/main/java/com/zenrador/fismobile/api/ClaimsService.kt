/*
 * Declares the Retrofit endpoints that read a participant's claims, one claim, and the claim entry
 * template, each addressed by the tpaId, employerId and employeeId path segments. The list and
 * template calls return a Call that the caller must execute or enqueue. The single-claim call
 * suspends and yields the parsed body directly.
 */
package com.zenrador.fismobile.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ClaimsService {

    @GET("ServiceProvider/services/participant/claims/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Host: m.service.example",
        "Connection: keep-alive",
        "Content-Type: application/json",
    )
    fun claims(
        @retrofit2.http.Path("tpaId") tpaId: String,
        @retrofit2.http.Path("employerId") employerId: String,
        @retrofit2.http.Path("employeeId") employeeId: String,
        @Query("opt") opt: Int = 0,
        @Query("decrypt") decrypt: Int = 0
    ): Call<List<ApiClaim>>

    @GET("ServiceProvider/services/participant/claims/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Host: m.service.example",
        "Connection: keep-alive",
        "Content-Type: application/json",
    )
    /**
     * Shares the list endpoint's path: the claimkey query parameter selects one claim, and the
     * response is parsed as a single ApiClaim rather than a list.
     */
    suspend fun claim(
        @retrofit2.http.Path("tpaId") tpaId: String,
        @retrofit2.http.Path("employerId") employerId: String,
        @retrofit2.http.Path("employeeId") employeeId: String,
        @Query("claimkey") claimKey: Long,
        @Query("opt") opt: Int = 0,
        @Query("decrypt") decrypt: Int = 0
    ): ApiClaim

    @GET("ServiceProvider/services/participant/claims/claimentrytemplate/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Host: m.service.example",
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 12.0"
    )
    /**
     * Sends api-version 12.0, unlike the other two calls, and planYear defaults to "Active" when
     * it is not given.
     */
    fun claimEntryTemplate(
        @retrofit2.http.Path("tpaId") tpaId: String,
        @retrofit2.http.Path("employerId") employerId: String,
        @retrofit2.http.Path("employeeId") employeeId: String,
        @Query("decrypt") decrypt: Int = 0,
        @Query("planYear") planYear: String = "Active"
    ): Call<ClaimEntryTemplateResponse>
}
