package com.zenrador.fismobile.api

import retrofit2.http.GET
import retrofit2.http.Headers

interface FundingCalculatorService {

    /**
     * The participant's conditions and the cost and HSA balance estimates built from them.
     */
    @GET("mobile/participants/current/fundingcalculator")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun fundingCalculatorData(): ApiFundingCalculatorData?
}

data class ApiFundingCalculatorData(
    val conditions: List<ApiParticipantCondition>? = null,
    val costEstimates: List<ApiCostEstimate>? = null,
    val hsaBalanceEstimates: List<ApiHsaBalanceEstimate>? = null
)

/**
 * Expected health costs of one dependent (null: the participant).
 */
data class ApiCostEstimate(
    val dependentId: String? = null,
    val oneYearEstimate: Double? = null,
    val fiveYearEstimate: Double? = null,
    val tenYearEstimate: Double? = null,
    val lifetimeEstimate: Double? = null
)

data class ApiHsaBalanceEstimate(
    val hsaBalance: Double? = null,
    val oneYearEstimate: Double? = null,
    val fiveYearEstimate: Double? = null,
    val tenYearEstimate: Double? = null,
    val lifetimeEstimate: Double? = null
)
