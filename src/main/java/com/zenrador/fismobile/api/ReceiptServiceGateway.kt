package com.zenrador.fismobile.api

import com.zenrador.fismobile.api.receipt.ApiReceiptsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Receipt uploads; pan travels in the UserInfo header.
 */
interface ReceiptServiceGateway {

    /**
     * Attaches the receipt to a member expense; the answer is the new document id.
     */
    @POST("ServiceProvider/services/participant/receipts/expense/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    fun expense(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body receipt: ApiReceiptsResponse,
        @Query("expensekey") expenseKey: Long,
        @Query("origincde") expenseOriginCde: Int
    ): Call<String>

    /**
     * Attaches the receipt to a card (point of sale) transaction.
     */
    @POST("ServiceProvider/services/participant/receipts/pos/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun pos(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body receipt: ApiReceiptsResponse,
        @Query("transid") transId: String,
        @Query("settlementdate") settlementDate: String,
        @Query("seqnumber") seqNumber: String
    )

    /**
     * Attaches the receipt to a submitted claim.
     */
    @POST("ServiceProvider/services/participant/receipts/claim/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun submitted(
        @Body receipt: ApiReceiptsResponse,
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("claimid") claimId: String
    )
}
