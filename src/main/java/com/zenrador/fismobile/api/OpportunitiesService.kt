/*
 * Lists the current participant's opportunities filtered by status and hides one by id; both calls
 * act on the session's participant through the "current" path.
 */
package com.zenrador.fismobile.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OpportunitiesService {

    @GET("mobile/participants/current/opportunities")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun getOpportunities(@Query("status") status: String): ApiOpportunities

    @PUT("mobile/participants/current/opportunities/{id}/hide")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun hideOpportunity(@Path("id") id: String)
}
