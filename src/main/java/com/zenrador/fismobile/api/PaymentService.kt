/*
 * Cancels one scheduled bill payment, named by its integer task schedule key, for the participant
 * given by the path ids.
 */
package com.zenrador.fismobile.api

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * The Call of Void has no body to read, so the caller judges the outcome from the response alone.
 */
interface PaymentService {

    /**
     * Cancels a scheduled bill payment; pan travels in the UserInfo header.
     */
    @DELETE("ServiceProvider/services/participant/payments/scheduled/{tpaId}/{employerId}/{employeeId}/{taskScheduleKey}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    fun cancelPayment(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("taskScheduleKey") taskScheduleKey: Int
    ): Call<Void?>
}
