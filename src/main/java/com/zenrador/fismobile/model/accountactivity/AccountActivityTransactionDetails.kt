/*
 * Parcels the card details of a card transaction as four strings followed by three amounts.
 * CREATOR reads them back in the same order into the constructor.
 */
package com.zenrador.fismobile.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

/**
 * Card details of a card transaction entry.
 */
data class AccountActivityTransactionDetails(
    val transactionKey: String?,
    val accountTypeCode: String,
    val merchantName: String,
    val merchantType: String,
    val approvedAmount: Double,
    val postedAmount: Double,
    val ineligibleAmount: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the transaction key may be null; the other three strings are written from non-null
        // fields.
        out.writeString(transactionKey)
        out.writeString(accountTypeCode)
        out.writeString(merchantName)
        out.writeString(merchantType)
        out.writeDouble(approvedAmount)
        out.writeDouble(postedAmount)
        out.writeDouble(ineligibleAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountActivityTransactionDetails> = object : Parcelable.Creator<AccountActivityTransactionDetails> {
            // Reads mirror the writes. The !! on the account type code, merchant name and merchant
            // type throws if a parcel held null there, while the transaction key stays nullable.
            override fun createFromParcel(parcel: Parcel): AccountActivityTransactionDetails = AccountActivityTransactionDetails(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )

            override fun newArray(size: Int): Array<AccountActivityTransactionDetails?> = arrayOfNulls(size)
        }
    }
}
