/*
 * Holds one claim or expense line with its status and amounts, and moves it through a Parcel field
 * by field. The status travels as its constant name, or as null when absent.
 * remainingResponsibilityAmount is derived rather than stored, so it is not parceled. For example,
 * a total responsibility of 100, a benefit of 60, 10 out of pocket and an offset of 5 give 25. It
 * turns negative if the payments exceed the share.
 */
package com.zenrador.fismobile.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

/**
 * One line of a member expense or claim, with its amounts.
 */
data class ExpenseDetails(
    val claimLine: Int,
    val eClaimUiStatus: EClaimUIStatus?,
    val description: String,
    val providerChargedAmount: Double,
    val allowedAmount: Double,
    val coveredAmount: Double,
    val totalResponsibilityAmount: Double,
    val outOfPocketAmount: Double,
    val offsetAmount: Double,
    val benefitAmount: Double,
    val originCde: Int,
    val expenseKey: Long,
    val notes: String,
    val coPayAmount: Double,
    val coinsAmount: Double,
    val deductibleAmount: Double,
    val aboveRombAmount: Double,
    val rbbExcessAmount: Double,
    val notCoveredAmount: Double
) : Parcelable {

    // What is left of the member's share after payments from the accounts, out-of-pocket payments
    // and offsets.
    val remainingResponsibilityAmount: Double
        get() = totalResponsibilityAmount - benefitAmount - outOfPocketAmount - offsetAmount

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(claimLine)
        // The enum is written by name, and CREATOR turns it back with valueOf. A name that matches
        // no constant makes valueOf throw.
        out.writeString(eClaimUiStatus?.name)
        out.writeString(description)
        out.writeDouble(providerChargedAmount)
        out.writeDouble(allowedAmount)
        out.writeDouble(coveredAmount)
        out.writeDouble(totalResponsibilityAmount)
        out.writeDouble(outOfPocketAmount)
        out.writeDouble(offsetAmount)
        out.writeDouble(benefitAmount)
        // originCde and expenseKey sit between the amounts, so the reads switch to readInt and
        // readLong at this same point.
        out.writeInt(originCde)
        out.writeLong(expenseKey)
        out.writeString(notes)
        out.writeDouble(coPayAmount)
        out.writeDouble(coinsAmount)
        out.writeDouble(deductibleAmount)
        out.writeDouble(aboveRombAmount)
        out.writeDouble(rbbExcessAmount)
        out.writeDouble(notCoveredAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpenseDetails> = object : Parcelable.Creator<ExpenseDetails> {
            // Reads follow the write order exactly. Description and notes were written from
            // non-null fields and are unwrapped with !!, while a null status string stays null.
            override fun createFromParcel(parcel: Parcel): ExpenseDetails = ExpenseDetails(
                parcel.readInt(),
                parcel.readString()?.let { EClaimUIStatus.valueOf(it) },
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )

            override fun newArray(size: Int): Array<ExpenseDetails?> = arrayOfNulls(size)
        }
    }
}
