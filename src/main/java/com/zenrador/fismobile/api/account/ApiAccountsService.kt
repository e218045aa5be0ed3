/*
 * Reads benefit accounts for the participant named by the tpa, employer and employee ids: the
 * account list, one account's details (typed or raw), HSA investments, and one HSA account.
 * accounts and hsaAccount return Calls that the caller must execute. The other calls suspend and
 * throw on a non-2xx answer.
 */
package com.zenrador.fismobile.api.account

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiAccountsService {

    /**
     * The response Date header is the server's "now" for the grace-period rules.
     */
    @GET("ServiceProvider/services/participant/accounts/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    fun accounts(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): Call<List<ApiAccount>>

    /**
     * The path ids are nullable here and in hsaInvestments, but Retrofit throws before sending
     * when a path value is null, so callers must supply all three.
     */
    @GET("ServiceProvider/services/participant/accounts/details/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun details(
        @Path("tpaId") tpaId: String?,
        @Path("employerId") employerId: String?,
        @Path("employeeId") employeeId: String?,
        @Query("flexaccountkey") flexAcctKey: Long,
        @Query("accttypeoptions") accountTypeOptions: Int
    ): ApiAccountDetailInfo

    /**
     * The same details as raw JSON, so that a change can send back fields this app does not know.
     */
    @GET("ServiceProvider/services/participant/accounts/details/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun unmodifiedAccountDetails(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexaccountkey") flexAcctKey: Long,
        @Query("accttypeoptions") accountTypeOptions: Int
    ): ResponseBody

    /**
     * flexAcctKey picks the HSA account whose investments are read.
     */
    @GET("ServiceProvider/services/participant/accounts/hsa/investments/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun hsaInvestments(
        @Path("tpaId") tpaId: String?,
        @Path("employerId") employerId: String?,
        @Path("employeeId") employeeId: String?,
        @Query("flexaccountkey") flexAcctKey: Long
    ): ApiHsaInvestments

    /**
     * The account is addressed by the string flexAcctId in the path, not by the numeric
     * flexAcctKey that the other calls pass as a query.
     */
    @GET("ServiceProvider/services/participant/accounts/hsa/{tpaId}/{employerId}/{employeeId}/{flexAcctId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    fun hsaAccount(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexAcctId") flexAcctId: String
    ): Call<ApiHSAAccountInfo>
}
