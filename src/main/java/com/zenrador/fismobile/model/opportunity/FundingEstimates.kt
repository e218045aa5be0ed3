package com.zenrador.fismobile.model.opportunity

import com.zenrador.fismobile.api.ApiCostEstimate
import com.zenrador.fismobile.api.ApiHsaBalanceEstimate

// Builders of the funding calculator estimates from the api models. Missing amounts count as 0.

fun buildCostEstimates(apiCostEstimates: List<ApiCostEstimate>): List<CostEstimate> =
    apiCostEstimates.map {
        CostEstimate(
            it.dependentId,
            it.oneYearEstimate ?: 0.0,
            it.fiveYearEstimate ?: 0.0,
            it.tenYearEstimate ?: 0.0,
            it.lifetimeEstimate ?: 0.0
        )
    }

// A missing list gives no estimates.
fun buildHsaBalanceEstimates(apiHsaBalanceEstimates: List<ApiHsaBalanceEstimate>?): List<HsaBalanceEstimate> =
    apiHsaBalanceEstimates.orEmpty().map {
        HsaBalanceEstimate(
            it.hsaBalance ?: 0.0,
            it.oneYearEstimate ?: 0.0,
            it.fiveYearEstimate ?: 0.0,
            it.tenYearEstimate ?: 0.0,
            it.lifetimeEstimate ?: 0.0
        )
    }
