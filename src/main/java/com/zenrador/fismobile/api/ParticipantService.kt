package com.zenrador.fismobile.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path

/**
 * The participant record of the mobile back end. The summary answers carry the score and
 * opportunity counts, and X-ParticipantId, in their headers.
 */
interface ParticipantService {

    @GET("mobile/participants/{participantId}/summary")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun summary(@Path("participantId") participantId: String): Response<ApiParticipant>

    @GET("mobile/participants/current/summary")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun summaryInSession(): Response<ApiParticipant>

    @GET("mobile/participants/current")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun getParticipant(): ApiParticipant

    /**
     * Only the fields set in the body change; the whole participant comes back.
     */
    @PATCH("mobile/participants/current")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun updateParticipant(@Body participant: ApiParticipant): ApiParticipant
}
