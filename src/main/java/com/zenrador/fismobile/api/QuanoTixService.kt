/*
 * Queries the find-care vendor endpoints: providers and locations by zip code and distance, cost
 * estimates by procedure and zip code, and procedure and speciality options by search text. Lists
 * come wrapped in small response classes, under data for most and under results for specialities.
 */
package com.zenrador.fismobile.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Find-care search: providers, locations, procedures, specialities and cost estimates near a zip
 * code.
 */
interface QuanoTixService {

    /**
     * specialtyId, specialty and procedureCode are nullable, and Retrofit leaves a null query
     * parameter out of the URL. Any of them may therefore be omitted. page selects the page of
     * results.
     */
    @GET("vendorapi/providers")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun searchProviders(
        @Query("zipCode") zipCode: String,
        @Query("distance") distance: Int,
        @Query("page") page: Int,
        @Query("specialtyId") specialtyId: String?,
        @Query("specialty") specialty: String?,
        @Query("procedureCode") procedureCode: String?
    ): ApiProvidersResponse

    /**
     * This is the only search here that declares a nullable answer.
     */
    @GET("vendorapi/locations")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun searchLocations(
        @Query("locationType") locationType: String,
        @Query("zipCode") zipCode: String,
        @Query("distance") distance: Int
    ): ApiLocationsResponse?

    @GET("vendorapi/procedures/costestimate")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun searchCostEstimate(
        @Query("procedureCode") procedureCode: String?,
        @Query("zipCode") zipCode: String
    ): ApiProcedureCostEstimate

    @GET("vendorapi/procedures")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun loadProcedures(@Query("search") search: String): ApiProceduresResponse

    @GET("vendorapi/specialities")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun loadSpecialities(@Query("search") search: String): ApiSpecialitiesResponse
}

data class ApiProvidersResponse(val data: List<ApiProvider>? = null)

data class ApiLocationsResponse(val data: List<ApiLocation>? = null)

data class ApiProceduresResponse(val data: List<ApiSearchOption>? = null)

/**
 * Specialities arrive under results, not under data like the other wrappers.
 */
data class ApiSpecialitiesResponse(val results: List<ApiSearchOption>? = null)

/**
 * A procedure or speciality to search by.
 */
data class ApiSearchOption(
    val uuid: String? = null,
    val display: String? = null
)

data class ApiProcedureCostEstimate(
    val minimum: Double? = null,
    val median: Double? = null,
    val maximum: Double? = null
)
