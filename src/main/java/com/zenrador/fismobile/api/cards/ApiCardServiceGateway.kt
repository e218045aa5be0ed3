/*
 * Declares the Retrofit calls that change cards: ordering a new card for a dependent and setting a
 * card's status. Both return Unit, so no response body is read back, and a failure status surfaces
 * as an exception from the suspend call.
 */
package com.zenrador.fismobile.api.cards

import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Card changes; pan travels in the UserInfo header.
 */
interface ApiCardServiceGateway {

    /**
     * Orders a new card for the dependent.
     */
    @POST("ServiceProvider/services/participant/cards/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun new(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("dependentid") dependentId: String
    )

    /**
     * status is sent as an integer query parameter, so the numeric code must be one the server
     * accepts.
     */
    @PUT("ServiceProvider/services/participant/cards/{tpaId}/{employerId}/{employeeId}/{cardProxyNumber}/status")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun putStatus(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("cardProxyNumber") cardProxyNumber: String,
        @Query("status") status: Int
    )
}
