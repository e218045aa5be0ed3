/*
 * Updates the paid amount of one fx claim line through a PUT that carries pan in the UserInfo
 * header.
 */
package com.zenrador.fismobile.api

import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * claimLine is nullable; a null value is left out of the query, so only claimid and paidamount are
 * sent.
 */
interface TransactionsServiceGateway {

    /**
     * Records paidAmount as paid on one claim line; true when the line was updated.
     */
    @PUT("ServiceProvider/services/participant/claims/fxclaimlines/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun updateFxClaimLine(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("claimline") claimLine: Int?,
        @Query("paidamount") paidAmount: Double,
        @Query("claimid") claimId: String
    ): Boolean
}
