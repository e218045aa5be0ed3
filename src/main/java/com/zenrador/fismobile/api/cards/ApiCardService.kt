/*
 * Declares the Retrofit GET calls for the participant's cards: the reissue text by tpaId, the card
 * list, and one card's details or PIN addressed by its cardProxyNumber. Retrofit URL-encodes every
 * path value before substituting it. Each call is a suspend function that throws on a non-2xx
 * status. Return types marked nullable leave the caller to handle a null list or body; details is
 * the only call declared non-null.
 */
package com.zenrador.fismobile.api.cards

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * Reads of the participant's payment cards.
 */
interface ApiCardService {

    /**
     * Needs only tpaId, unlike the other calls, which also take employer and employee ids.
     */
    @GET("ServiceProvider/services/participant/cards/reissuetext/{tpaId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun cardReissueText(@Path("tpaId") tpaId: String): ApiCardReissueText?

    @GET("ServiceProvider/services/participant/cards/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun cards(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<ApiCardResponse>?

    @GET("ServiceProvider/services/participant/cards/{tpaId}/{employerId}/{employeeId}/{cardProxyNumber}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun details(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("cardProxyNumber") cardProxyNumber: String
    ): ApiCardDetailsResponse

    /**
     * The PIN as a JSON string.
     */
    @GET("ServiceProvider/services/participant/cards/{tpaId}/{employerId}/{employeeId}/{cardProxyNumber}/pin")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun pin(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("cardProxyNumber") cardProxyNumber: String
    ): String?
}
