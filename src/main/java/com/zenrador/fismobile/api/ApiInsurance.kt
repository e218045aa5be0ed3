/*
 * Insurance data classes: a plan a provider accepts, a fuller carrier form of a plan, and the
 * participant's own insurance, which nests a carrier as details; every field defaults to null.
 */
package com.zenrador.fismobile.api

/**
 * A plan a provider accepts.
 */
data class ApiInsurance(
    val uuid: String? = null,
    val carrierAssociation: String? = null,
    val carrierBrand: String? = null,
    val carrierName: String? = null,
    val displayName: String? = null,
    val planName: String? = null
)

/**
 * The fuller form of a plan, adding state, plan type, metal level and network;
 * ApiParticipantInsurance.details holds one.
 */
data class ApiInsuranceCarrier(
    val uuid: String? = null,
    val carrierAssociation: String? = null,
    val carrierBrand: String? = null,
    val carrierName: String? = null,
    val state: String? = null,
    val planName: String? = null,
    val planType: String? = null,
    val metalLevel: String? = null,
    val displayName: String? = null,
    val network: String? = null,
    val confidence: Int? = null
)

/**
 * The participant's own insurance.
 */
data class ApiParticipantInsurance(
    val uuid: String? = null,
    val carrier: String? = null,
    val group: String? = null,
    val details: ApiInsuranceCarrier? = null
)
