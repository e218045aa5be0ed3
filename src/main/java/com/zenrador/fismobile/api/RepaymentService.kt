/*
 * Serves the repayment screens. balanceAlertText, avoidOverpaymentText and confirmationText fetch
 * display text, bankAccounts lists the accounts to pay from, and authText builds the authorization
 * text for a chosen account name and amount. submit pays a single amount described by
 * RepaymentRequest, while repay names each transaction with a RepaymentTransactionRequest. All
 * calls take the tpa, employer and employee ids as path segments and, unlike the gateway
 * interfaces, send no UserInfo header.
 */
package com.zenrador.fismobile.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Online repayment of a balance due: the texts the screens show, the bank accounts to pay from,
 * and the payment by amount or by transactions.
 */
interface RepaymentService {

    /**
     * Answers with a BalanceAlert object rather than the plain String the other text calls return.
     */
    @GET("ServiceProvider/services/participant/repayment/balancealert/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun balanceAlertText(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): BalanceAlert

    /**
     * The account name and amount go into the query, so the text matches the account and sum the
     * user chose. amount is turned into text with toString, so 12.5 goes out as "12.5".
     */
    @GET("ServiceProvider/services/participant/repayment/authtext/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun authText(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("bankaccountname") bankAccountName: String,
        @Query("amount") amount: Double
    ): String

    @GET("ServiceProvider/services/participant/repayment/bankaccounts/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun bankAccounts(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<BankAccount>

    /**
     * Unlike authText and confirmationText, this answer is nullable, so callers must handle a
     * missing text.
     */
    @GET("ServiceProvider/services/participant/repayment/avoidoverpaymenttext/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun avoidOverpaymentText(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): String?

    @GET("ServiceProvider/services/participant/repayment/confirmationtext/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun confirmationText(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("amount") amount: Double
    ): String

    /**
     * Pays an amount from a bank account.
     */
    @POST("ServiceProvider/services/participant/repayment/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun submit(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: RepaymentRequest
    )

    /**
     * Pays the balance due of the given transactions.
     */
    @POST("ServiceProvider/services/participant/repayment/transactions/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun repay(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body transactions: List<RepaymentTransactionRequest>
    )
}
