package com.zenrador.fismobile.api.registration

import com.zenrador.fismobile.api.user.ApiAnswer
import com.zenrador.fismobile.model.signup.RegUserInfo
import com.zenrador.fismobile.model.signup.RegistrationSendCodeResponse
import com.zenrador.fismobile.model.signup.RegistrationValidationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The sign-up of a new online user, once the employee is found: a verification code to the
 * employee's e-mail or phone, the user's credentials and the security answers.
 */
interface ApiRegistrationService {

    /**
     * The contact details and names the employer holds for the employee of an online user.
     */
    @GET("ServiceProvider/services/registration/users/{tpaId}/{username}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun userInfo(
        @Path("tpaId") tpaId: String,
        @Path("username") username: String
    ): RegUserInfo

    /**
     * Sends a verification code to one of the employee's contacts.
     */
    @POST("ServiceProvider/services/registration/code/{tpaId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun sendCode(
        @Path("tpaId") tpaId: String,
        @Body request: ApiSendCodeRequest
    ): RegistrationSendCodeResponse

    /**
     * Checks the code the employee received.
     */
    @POST("ServiceProvider/services/registration/code/{tpaId}/validate")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun validateCode(
        @Path("tpaId") tpaId: String,
        @Body request: ApiValidateCodeRequest
    ): RegistrationValidationResponse

    /**
     * Creates the online user of the employee; an existing user name is refused.
     */
    @POST("ServiceProvider/services/registration/users/{tpaId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun createUser(
        @Path("tpaId") tpaId: String,
        @Body request: ApiCreateUserRequest
    ): Any?

    /**
     * Stores the user's security questions and answers.
     */
    @PUT("ServiceProvider/services/registration/users/{username}/answers")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun saveAnswers(
        @Path("username") username: String,
        @Body answers: List<ApiAnswer>
    ): Any?
}
