/*
 * A Retrofit interface with one suspending call that fetches a stored receipt by the participant's
 * path keys and a file key.
 */
package com.zenrador.fismobile.api

import com.zenrador.fismobile.api.receipt.ApiReceiptsResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface ApiReceiptService {

    /**
     * One uploaded receipt, as Base64 image data.
     */
    @GET("ServiceProvider/services/participant/receipts/{tpaId}/{employerId}/{employeeId}/{fileKey}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun receipts(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("fileKey") fileKey: Long
    ): ApiReceiptsResponse
}
