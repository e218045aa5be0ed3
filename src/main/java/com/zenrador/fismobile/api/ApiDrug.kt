package com.zenrador.fismobile.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A drug product; type is "Generic" or "Brand".
 */
@Parcelize
data class ApiDrug(
    val ndc: String? = null,
    val equivalentNdc: String? = null,
    val productName: String? = null,
    val drugName: String? = null,
    val strength: String? = null,
    val packageSize: Double? = null,
    val type: String? = null
) : Parcelable
