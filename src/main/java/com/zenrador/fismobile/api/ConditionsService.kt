/*
 * Reads and replaces the current participant's conditions and lists the vendor's conditions, all
 * as suspend calls.
 */
package com.zenrador.fismobile.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT

interface ConditionsService {

    @GET("mobile/participants/current/conditions")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun getConditions() : ApiDependentConditionWrapper

    /**
     * Sends the whole list with PUT; the reply is typed Any, so callers get no typed model back.
     */
    @PUT("mobile/participants/current/conditions")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun updateConditions(@Body conditions: List<ApiParticipantCondition>) : Any

    @GET("vendorapi/conditions")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun getVendorConditions() : List<ApiVendorCondition>

}
