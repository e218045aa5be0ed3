/*
 * Holds one payment on a claim and parcels it field by field. The date is written as a
 * serializable object and cast back to Date on reading. isPaidToProvider trims the payee and
 * compares it to PAID_TO_PROVIDER ignoring case, so " provider " counts, while a null payee gives
 * false.
 */
package com.zenrador.fismobile.model.accountactivity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * One payment made on a claim.
 */
data class ReimbursementDetails(
    val claimLine: Int,
    val amount: Double,
    val previouslyPaidAmount: Double,
    val accountTypeCode: String,
    val paidTo: String?,
    val method: String?,
    val checkNumber: String?,
    val date: Date?
) : Parcelable {

    // The server names the payee; a payment to the provider names it "Provider".
    val isPaidToProvider: Boolean
        get() = paidTo?.trim().equals(PAID_TO_PROVIDER, true)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(claimLine)
        out.writeDouble(amount)
        out.writeDouble(previouslyPaidAmount)
        out.writeString(accountTypeCode)
        out.writeString(paidTo)
        out.writeString(method)
        out.writeString(checkNumber)
        // A null date is written as null and reads back as null through the nullable cast.
        out.writeSerializable(date)
    }

    companion object {
        const val PAID_TO_PROVIDER = "Provider"

        @JvmField
        val CREATOR: Parcelable.Creator<ReimbursementDetails> = object : Parcelable.Creator<ReimbursementDetails> {
            // The account type code is the only string unwrapped with !!. The payee, method and
            // check number may read back null.
            override fun createFromParcel(parcel: Parcel): ReimbursementDetails = ReimbursementDetails(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?
            )

            override fun newArray(size: Int): Array<ReimbursementDetails?> = arrayOfNulls(size)
        }
    }
}
