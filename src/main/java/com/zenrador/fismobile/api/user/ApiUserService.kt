package com.zenrador.fismobile.api.user

import com.zenrador.fismobile.api.ApiAnalyzeParams
import com.zenrador.fismobile.api.ApiAnalyzeResponse
import com.zenrador.fismobile.model.signup.EmployersModel
import com.zenrador.fismobile.model.signup.SearchEmployeeResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiUserService {

    @POST("ServiceProvider/services/users/{username}/analyze")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun analyze(
        @Path("username") username: String,
        @Body params: ApiAnalyzeParams
    ): ApiAnalyzeResponse

    /**
     * OAuth-WRAP style logon; the answer is the URL-encoded text holding wrap_access_token.
     */
    @FormUrlEncoded
    @POST("ServiceProvider/services/authentication/logon")
    suspend fun logon(
        @Field("wrap_name") username: String,
        @Field("wrap_password") password: String,
        @Field("wrap_scope") domain: String,
        @Field("applicationKey") applicationKey: String
    ): String?

    @GET("ServiceProvider/services/users/current")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun userInfo(): ApiUserInfoResponse?

    /**
     * The token goes in the Authorization header in place of the session's one.
     */
    @PUT("ServiceProvider/services/users/password")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    fun restorePassword(
        @Header("Authorization") token: String,
        @Body request: ApiChangePasswordRequest
    ): Call<Any>

    @DELETE("ServiceProvider/services/participant/userinfo/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun deleteUserInfo(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    )

    /**
     * Sends the user names registered under the e-mail address to that address.
     */
    @POST("ServiceProvider/services/users/username/recovery")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun sendUsername(@Body request: ApiUsernameRecoveryRequest): Any?

    /**
     * The employers a new user of the TPA may register under.
     */
    @GET("ServiceProvider/services/registration/employers/{tpaId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun employers(@Path("tpaId") tpaId: String): EmployersModel

    /**
     * Looks up the employee a new user claims to be; no content when none matches.
     */
    @POST("ServiceProvider/services/registration/employees/search/{tpaId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun searchEmployee(
        @Path("tpaId") tpaId: String,
        @Body request: ApiSearchEmployeeRequest
    ): Response<SearchEmployeeResponse>
}
