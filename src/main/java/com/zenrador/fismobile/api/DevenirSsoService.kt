package com.zenrador.fismobile.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Single sign-on to the investment (devenir) portal of an HSA.
 */
interface DevenirSsoService {

    /**
     * The portal address to open, signed in, for the HSA with the given trust account number.
     */
    @GET("ServiceProvider/services/participant/investments/sso/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun getDevenirSsoUrl(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("trustacctnum") trustAcctNum: String?
    ): String
}
