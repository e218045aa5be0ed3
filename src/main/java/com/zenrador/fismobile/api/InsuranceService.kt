package com.zenrador.fismobile.api

import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Insurance carriers and their plans.
 */
interface InsuranceService {

    /**
     * Every plan of every carrier; the carrier flow groups them by carrier name.
     */
    @GET("vendorapi/insurances")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun searchInsurances(): List<ApiInsuranceCarrier>
}
