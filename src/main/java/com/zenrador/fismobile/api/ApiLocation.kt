/*
 * A place of care nests its address parts, phone numbers and the procedures offered there, each
 * procedure with a cost and a quality index; every field defaults to null.
 */
package com.zenrador.fismobile.api

/**
 * A place of care (a practice, an urgent care centre...).
 */
data class ApiLocation(
    val uuid: String? = null,
    val name: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val address: String? = null,
    val addressDetail: ApiAddressDetail? = null,
    val googleMapsLink: String? = null,
    val distance: Double? = null,
    val locationTypes: List<String>? = null,
    val rating: Double? = null,
    val locationUrl: String? = null,
    val phoneNumbers: List<ApiLocationPhoneNumber>? = null,
    val procedures: List<ApiLocationProcedure>? = null
)

/**
 * The address split into parts, beside the single address string of ApiLocation.
 */
data class ApiAddressDetail(
    val street: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null
)

data class ApiLocationPhoneNumber(
    val phone: String? = null,
    val details: String? = null
)

/**
 * ApiProvider.procedures uses this type too, so a change here affects both providers and
 * locations.
 */
data class ApiLocationProcedure(
    val uuid: String? = null,
    val display: String? = null,
    val cost: ApiLocationCost? = null,
    val quality: ApiLocationQuality? = null
)

data class ApiLocationCost(val costIndex: Double? = null)

data class ApiLocationQuality(val experienceIndex: Double? = null)
