/*
 * One uploaded receipt document; @Parcelize generates its parcel code, and every property is
 * nullable.
 */
package com.zenrador.fismobile.model.transaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class ReceiptInfo(
    val docDisplayName: String?,
    val docId: String?,
    val fileKey: Long?,
    val originalFileName: String?,
    val tpaId: String?,
    val uploadDate: Date?
) : Parcelable
