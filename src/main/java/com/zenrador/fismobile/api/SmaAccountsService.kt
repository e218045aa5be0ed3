package com.zenrador.fismobile.api

import com.zenrador.fismobile.api.smaInvestments.SmaInvestorAccountSummary
import com.zenrador.fismobile.api.smaInvestments.SmaInvestorAccounts
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Account detail changes and the investment (SMA) data of the investor.
 */
interface SmaAccountsService {

    /**
     * body is the account details JSON, sent as one JSON string.
     */
    @PUT("ServiceProvider/services/participant/accounts/details/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun updateDetails(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexaccountkey") flexAcctKey: Long,
        @Query("accttypeoptions") accountTypeOptions: Int,
        @Body body: String
    )

    /**
     * Either a list of investors or one investor, so the raw JSON is returned.
     */
    @GET("vendorapi/investments/investors")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun getInvestmentsInvestorsAsStringJson(): ResponseBody?

    @GET("vendorapi/investments/investors/{investorId}/accounts")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun getInvestmentsInvestorAccounts(@Path("investorId") investorId: String): SmaInvestorAccounts?

    @GET("vendorapi/investments/investors/{investorId}/accounts/{accountId}/summary")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun getInvestmentsInvestorAccountSummary(
        @Path("investorId") investorId: String,
        @Path("accountId") accountId: String
    ): SmaInvestorAccountSummary?
}
