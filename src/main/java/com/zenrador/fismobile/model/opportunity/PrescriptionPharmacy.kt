/*
 * A pharmacy for a prescription saving. The name and phone are required, while the address parts
 * and coordinates may be missing.
 */
package com.zenrador.fismobile.model.opportunity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrescriptionPharmacy(
    val name: String,
    val phone: String,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val latitude: Double?,
    val longitude: Double?
) : Parcelable
