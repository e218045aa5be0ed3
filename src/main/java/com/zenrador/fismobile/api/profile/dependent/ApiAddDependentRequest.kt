package com.zenrador.fismobile.api.profile.dependent

/**
 * A new dependent; birthDate is in the API date format.
 */
data class ApiAddDependentRequest(
    val addressLine1: String?,
    val addressLine2: String?,
    val birthDate: String?,
    val city: String?,
    val dependentID: String?,
    val dependentSSN: String?,
    val firstName: String?,
    val flexAcctIds: List<String>?,
    val fullTimeStudent: Boolean?,
    val gender: Int?,
    val lastName: String?,
    val middleInitial: String?,
    val phone: String?,
    val relationship: Int?,
    val shippingAddressCity: String?,
    val shippingAddressLine1: String?,
    val shippingAddressLine2: String?,
    val shippingAddressState: String?,
    val shippingAddressZip: String?,
    val state: String?,
    val zip: String?,
    val country: String?,
    val shippingAddressCountry: String?
)
