package com.zenrador.fismobile.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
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

    /**
     * Adds a prescription to the medicine cabinet; the participant comes back with it.
     */
    @POST("mobile/participants/current/prescriptions")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun addPrescription(@Body prescription: ApiPrescription): ApiParticipant

    @PUT("mobile/participants/current/prescriptions/{id}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun updatePrescription(@Path("id") id: String, @Body prescription: ApiPrescription): ApiParticipant

    @DELETE("mobile/participants/current/prescriptions/{id}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun deletePrescription(@Path("id") id: String): ApiParticipant
}
