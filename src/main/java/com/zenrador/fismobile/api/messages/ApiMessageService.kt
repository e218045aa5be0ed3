/*
 * Declares the Retrofit calls for messages: listing them, reading one in full and marking one read
 * or deleted. A message is picked by query values rather than a path segment: the request key and
 * version for both calls, plus the rule channel for details. The list may come back null, while
 * the details call is declared non-null.
 */
package com.zenrador.fismobile.api.messages

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The communications (messages) sent to the participant.
 */
interface ApiMessageService {

    @GET("ServiceProvider/services/participant/communications/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun getCommunications(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<ApiCommunicationItem>?

    @GET("ServiceProvider/services/participant/communications/details/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun getCommunicationDetails(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("requestkey") communicationRequestKey: Long,
        @Query("channel") communicationRuleChannel: Int,
        @Query("version") communicationVersion: Int
    ): ApiCommunicationItemDetails

    /**
     * Both flags are non-null booleans, so each call sends markread and markdeleted together, each
     * as true or false. No response body is read.
     */
    @PUT("ServiceProvider/services/participant/communications/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun updateCommunications(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("requestkey") communicationRequestKey: Long,
        @Query("version") communicationVersion: Int,
        @Query("markread") markRead: Boolean,
        @Query("markdeleted") markDeleted: Boolean
    )
}
