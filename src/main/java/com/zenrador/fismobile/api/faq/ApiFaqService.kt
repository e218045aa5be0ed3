/*
 * Fetches an employer's FAQ entries as name and description pairs; the list itself may be null.
 */
package com.zenrador.fismobile.api.faq

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface ApiFaqService {

    /**
     * Takes no employee id; the request depends only on tpaId and employerId.
     */
    @GET("ServiceProvider/services/participant/faq/{tpaId}/{employerId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun faq(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String
    ): List<ApiFaqItem>?
}

data class ApiFaqItem(
    val infoName: String? = null,
    val infoDesc: String? = null
)
