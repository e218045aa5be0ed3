package com.zenrador.fismobile.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Products bought with benefit accounts.
 */
interface ProductService {

    /**
     * Whether the product with the given UPC is an eligible expense; the answer is a message that
     * starts with its code (see CheckEligibilityResult).
     */
    @GET("vendorapi/products/eligibility")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun checkEligibility(@Query("upc") upc: String): ApiProductEligibility
}

data class ApiProductEligibility(val message: String? = null)
