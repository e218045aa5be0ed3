/*
 * Reads how one kind of statement reaches the participant; the matching change is the PUT in
 * HSAStatementsServiceGateway on the same path.
 */
package com.zenrador.fismobile.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Nothing is sent until the caller executes or enqueues the returned Call.
 */
interface HSAStatementsService {

    /**
     * How the statements of one kind (the delivery code) reach the participant.
     */
    @GET("ServiceProvider/services/participant/statements/deliveryoption/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    fun statementsDeliveryOption(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("code") code: String
    ): Call<String>
}
