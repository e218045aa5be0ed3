package com.zenrador.fismobile.api

import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Changes how statements reach the participant; pan travels in the UserInfo header.
 */
interface HSAStatementsServiceGateway {

    /**
     * Sets the delivery of the statements of one kind (the delivery code) to [option], the
     * delivery type's code.
     */
    @PUT("ServiceProvider/services/participant/statements/deliveryoption/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun updateStatementsDeliveryOption(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("code") code: String,
        @Query("option") option: String
    )
}
