/*
 * Reads the participant's registered mobile phones and notification methods. Both the lists and
 * their elements are nullable, so callers must skip null entries as well as a null list.
 */
package com.zenrador.fismobile.api.notification

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface ApiNotificationService {

    /**
     * Uses the same path as the gateway's saveMobilePhoneNumber, which writes with PUT.
     */
    @GET("ServiceProvider/services/participant/notifications/mobilephones/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun getMobilePhoneNumbers(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<ApiMobilePhone?>?

    @GET("ServiceProvider/services/participant/notifications/methods/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun getNotificationMethods(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<ApiNotificationMethod?>?
}
