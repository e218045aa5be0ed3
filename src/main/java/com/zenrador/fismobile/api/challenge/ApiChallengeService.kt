/*
 * Declares the Retrofit calls for security questions: reading a user's challenge, posting answers
 * to it and listing every selectable question. Only masterQuestion sends an Authorization header;
 * the other two are addressed by username alone.
 */
package com.zenrador.fismobile.api.challenge

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * answers returns Any, so the parsed body has no fixed type that callers can rely on.
 */
interface ApiChallengeService {

    /**
     * The security questions the user has to answer.
     */
    @GET("ServiceProvider/services/users/{username}/challenge")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun challenge(@Path("username") username: String): List<ApiQuestion>?

    @POST("ServiceProvider/services/users/{username}/challenge")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun answers(
        @Path("username") username: String,
        @Body answers: List<ApiQuestionAnswerPair>
    ): Any

    /**
     * Every question a user may choose from.
     */
    @GET("ServiceProvider/services/users/challenge/questions")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun masterQuestion(@Header("Authorization") authToken: String): List<ApiQuestion>?
}
