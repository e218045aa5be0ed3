/*
 * Ties a drug to a pharmacy, the way the saving is reached, and its optional new price.
 */
package com.zenrador.fismobile.model.opportunity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrescriptionSaving(
    val drug: PrescriptionDrug,
    val pharmacy: PrescriptionPharmacy,
    val savingOption: PrescriptionSavingOption,
    val newPrice: Double?
) : Parcelable
