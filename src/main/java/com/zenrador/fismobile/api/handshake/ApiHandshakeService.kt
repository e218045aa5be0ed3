/*
 * Performs the handshake GET that returns a seed string, sending the username, hardware id and
 * application id as query parameters; the result may be null.
 */
package com.zenrador.fismobile.api.handshake

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ApiHandshakeService {

    /**
     * Returns the seed that getAuthHeader signs.
     */
    @GET("ServiceProvider/services/authentication/handshake")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun performHandshake(
        @Query("username") username: String,
        @Query("hardwareId") hardwareId: String,
        @Query("applicationId") applicationId: String
    ): String?
}
