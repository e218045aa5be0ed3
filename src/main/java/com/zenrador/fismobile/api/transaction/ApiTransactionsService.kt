/*
 * Retrofit endpoints for a participant's account activity, transactions, claim lines and scheduled
 * payments; each path names the participant by tpaId, employerId and a participant or employee id.
 * Every call suspends, and most return a nullable list, so callers must handle both a null body
 * and an empty list. The ApiTransaction fields seqNumber, settlementDate and transactionId match
 * the query parameters of transactionAdditionalInfo. Those parameters are non-null, while the
 * ApiTransaction fields are nullable, so a caller has to check them before asking for the extras
 * of one transaction.
 */
package com.zenrador.fismobile.api.transaction

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiTransactionsService {

    /**
     * filterAccountActivity 1 asks for the unpaid or failed items with a balance due only.
     */
    @GET("ServiceProvider/services/participant/accountactivity/{tpaId}/{employerId}/{participantId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun getEmployeeActivity(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("filteraccountactivity") filterAccountActivity: Int
    ): List<ApiEmployeeActivity>?

    /**
     * Activity of a reassociated account, kept under the second set of ids.
     */
    @GET("ServiceProvider/services/participant/accountactivity/reassoc/{tpaId}/{employerId}/{participantId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun getReassocEmployeeActivity(
        @Path("tpaId") tpaId1: String,
        @Path("employerId") employerId1: String,
        @Path("participantId") participantId1: String,
        @Query("flexaccountkey") flexKey: Long,
        @Query("reassoctpaid") tpaId2: String?,
        @Query("reassocemployerid") employerId2: String?,
        @Query("reassocparticipantid") participantId2: String?,
        @Query("reassocflexacctid") flexAcctId: String
    ): List<ApiEmployeeActivity>?

    @GET("ServiceProvider/services/participant/transactions/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun transactions(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<ApiTransaction>?

    @GET("ServiceProvider/services/participant/transactions/additionalinfo/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun transactionAdditionalInfo(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("seqnumber") seqNumber: Long,
        @Query("settlementdate") settlementDate: String,
        @Query("transactionid") transactionId: String
    ): ApiTransactionAdditionalInfo

    /**
     * The lines of one claim.
     */
    @GET("ServiceProvider/services/participant/claims/fxclaimlines/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun fxClaimLines(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("claimid") claimId: String
    ): List<ApiFxClaimLine>?

    @GET("ServiceProvider/services/participant/payments/scheduled/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun futureRecurringPayments(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<ApiFutureRecurringPayment>?
}
