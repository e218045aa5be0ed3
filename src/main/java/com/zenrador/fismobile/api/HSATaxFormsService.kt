package com.zenrador.fismobile.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * How the tax forms of an HSA reach the participant.
 */
interface HSATaxFormsService {

    /**
     * The delivery of the tax forms of one kind (the delivery code), as a tax form type's code.
     */
    @GET("ServiceProvider/services/participant/taxforms/deliveryoption/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun taxFormsDeliveryOption(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("code") code: String
    ): Int?
}
