package com.zenrador.fismobile.api

/**
 * The prices of one drug at the pharmacies near a zip code.
 */
data class ApiDrugPricingResponse(
    val drug: ApiDrug = ApiDrug(),
    val claims: List<ApiDrugClaim> = emptyList()
)

data class ApiDrugClaim(
    val pharmacy: ApiPharmacy? = null,
    val cost: ApiDrugCost? = null
)

/**
 * copay is the amount as text.
 */
data class ApiDrugCost(val copay: String? = null)
