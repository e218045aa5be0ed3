package com.zenrador.fismobile.api

import com.zenrador.fismobile.api.registration.ApiRegUserInfo
import com.zenrador.fismobile.api.user.ApiChangePassword2FARequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Two-factor authentication: the user's contact details, one-time codes by e-mail or SMS, their
 * verification, and the password change they allow.
 */
interface TwoFaAuthApiService {

    @GET("ServiceProvider/services/users/{username}/reguserinfo")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun regUserInfo(@Path("username") username: String): ApiRegUserInfo

    @POST("ServiceProvider/services/users/{username}/otp/email")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun emailToUser(
        @Path("username") username: String,
        @Body request: ApiOtpEmailRequest
    ): Any?

    @POST("ServiceProvider/services/users/{username}/otp/sms")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun smsToUser(
        @Path("username") username: String,
        @Body request: ApiOOBSmsRequest
    ): Any?

    /**
     * Checks a code sent by e-mail; a matching code yields the second-factor token.
     */
    @POST("ServiceProvider/services/users/{username}/otp/email/verify")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun verifyEmailCode(
        @Path("username") username: String,
        @Body request: ApiOtpVerifyRequest
    ): ApiOtpVerifyResponse

    /**
     * Checks a code sent by SMS; a matching code yields the second-factor token.
     */
    @POST("ServiceProvider/services/users/{username}/otp/sms/verify")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun verifySmsCode(
        @Path("username") username: String,
        @Body request: ApiOtpVerifyRequest
    ): ApiOtpVerifyResponse

    @PUT("ServiceProvider/services/users/password/2fa")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    fun restorePassword2FA(
        @Header("Authorization") token: String,
        @Body request: ApiChangePassword2FARequest
    ): Call<Any>
}
