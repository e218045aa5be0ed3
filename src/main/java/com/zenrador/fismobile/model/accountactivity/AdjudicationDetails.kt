/*
 * Holds how a claim's amounts were split in adjudication and parcels the nine amounts as doubles
 * in declaration order.
 */
package com.zenrador.fismobile.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

/**
 * How the amounts of a claim were adjudicated.
 */
data class AdjudicationDetails(
    val pended: Double,
    val denied: Double,
    val excluded: Double,
    val eligible: Double,
    val deductible: Double,
    val offset: Double,
    val onHold: Double,
    val lowFunds: Double,
    val approved: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This order must match the reads in CREATOR. Since all values are doubles, a swap would
     * silently move values between amounts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(pended)
        out.writeDouble(denied)
        out.writeDouble(excluded)
        out.writeDouble(eligible)
        out.writeDouble(deductible)
        out.writeDouble(offset)
        out.writeDouble(onHold)
        out.writeDouble(lowFunds)
        out.writeDouble(approved)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdjudicationDetails> = object : Parcelable.Creator<AdjudicationDetails> {
            // There are nine positional reads, one per constructor parameter in order. A field
            // added to the class needs a matching write and read at the same position.
            override fun createFromParcel(parcel: Parcel): AdjudicationDetails = AdjudicationDetails(
                parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                parcel.readDouble(), parcel.readDouble(), parcel.readDouble()
            )

            override fun newArray(size: Int): Array<AdjudicationDetails?> = arrayOfNulls(size)
        }
    }
}
