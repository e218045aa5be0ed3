/*
 * Declares the Retrofit PUT calls that save notification choices and a mobile number. Both return
 * Unit, so success shows only as the absence of an exception from the suspend call.
 */
package com.zenrador.fismobile.api.notification

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Notification changes; pan travels in the UserInfo header.
 */
interface ApiNotificationServiceGateway {

    /**
     * Sends the whole list of methods as the body, each with its delivery methods and isSelected
     * flags, in the shape getNotificationMethods reads; here the list and its elements are
     * non-null.
     */
    @PUT("ServiceProvider/services/participant/notifications/methods/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun saveNotificationMethods(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body methods: List<ApiNotificationMethod>
    )

    /**
     * The number is sent as digits only, as a JSON string.
     */
    @PUT("ServiceProvider/services/participant/notifications/mobilephones/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun saveMobilePhoneNumber(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body phoneNumber: String
    )
}
