/*
 * Holds the twelve money figures of an activity entry and moves them through a Parcel.
 * writeToParcel writes each figure as a double, and CREATOR reads twelve doubles by position into
 * the constructor. The write order, the constructor's parameter order and the read count must all
 * match.
 */
package com.zenrador.fismobile.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

data class AccountActivityItemAmounts(
    val total: Double,
    val billed: Double,
    val allowed: Double,
    val covered: Double,
    val responsibility: Double,
    val outOfPocket: Double,
    val offset: Double,
    val accountsPaid: Double,
    val remainingResponsibility: Double,
    val postTaxAmt: Double,
    val preTaxAmt: Double,
    val balanceDue: Double
) : Parcelable {

    /**
     * No file descriptors are held, so the contents mask is 0.
     */
    override fun describeContents(): Int = 0

    // CREATOR reads the amounts back in this order.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(total)
        out.writeDouble(billed)
        out.writeDouble(allowed)
        out.writeDouble(covered)
        out.writeDouble(responsibility)
        out.writeDouble(outOfPocket)
        out.writeDouble(offset)
        out.writeDouble(accountsPaid)
        out.writeDouble(remainingResponsibility)
        out.writeDouble(postTaxAmt)
        out.writeDouble(preTaxAmt)
        out.writeDouble(balanceDue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountActivityItemAmounts> = object : Parcelable.Creator<AccountActivityItemAmounts> {
            // Reads are positional, so a new field needs one more readDouble in the constructor's
            // order. Otherwise every later amount shifts into the wrong property without any
            // error.
            override fun createFromParcel(parcel: Parcel): AccountActivityItemAmounts = AccountActivityItemAmounts(
                parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble()
            )

            override fun newArray(size: Int): Array<AccountActivityItemAmounts?> = arrayOfNulls(size)
        }
    }
}
