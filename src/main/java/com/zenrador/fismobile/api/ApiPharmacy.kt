package com.zenrador.fismobile.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A pharmacy, found by its NABP number.
 */
@Parcelize
data class ApiPharmacy(
    val nabp: String? = null,
    val name: String? = null,
    val type: String? = null,
    val phone: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val distance: Double? = null
) : Parcelable
