/*
 * Searches vendor drugs by name, prices for chosen drugs near a ZIP code, and pharmacies near a
 * ZIP code, all as suspend calls.
 */
package com.zenrador.fismobile.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface DrugsService {
    @GET("vendorapi/drugs")
    @Headers(
        "Content-Type: application/json",
        "Connection: keep-alive"
    )
    suspend fun searchDrugs(@Query("name") name: String): List<ApiDrug>

    @GET("vendorapi/drugs/pricing")
    @Headers(
        "Content-Type: application/json",
        "Connection: keep-alive"
    )
    /**
     * All drug identifiers go in the single ndcs string; qty and days default to 1, and
     * maxPharmacies defaults to 100 unless given.
     */
    suspend fun searchDrugPrices(
        @Query("ndcs") drugIds: String,
        @Query("zipCode") zipCode: String,
        @Query("qty") qty: Int = 1,
        @Query("days") days: Int = 1,
        @Query("maxPharmacies") maxPharmacies: Int = 100
    ): List<ApiDrugPricingResponse>

    /**
     * The pharmacies within distance miles of zipCode, nearest first; name, when given, keeps
     * those whose name contains it.
     */
    @GET("vendorapi/pharmacies")
    @Headers(
        "Content-Type: application/json",
        "Connection: keep-alive"
    )
    /**
     * Retrofit leaves a null name out of the query, so no name filter is sent.
     */
    suspend fun searchPharmacies(
        @Query("zipCode") zipCode: String,
        @Query("distance") distance: Int,
        @Query("name") name: String? = null
    ): List<ApiPharmacy>
}
