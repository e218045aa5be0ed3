package com.zenrador.fismobile.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A prescription in the medicine cabinet: the drug, what it costs and for how many days.
 */
@Parcelize
data class ApiPrescription(
    val id: String? = null,
    val drug: ApiDrug? = null,
    val price: Double? = null,
    val days: Int? = null
) : Parcelable
