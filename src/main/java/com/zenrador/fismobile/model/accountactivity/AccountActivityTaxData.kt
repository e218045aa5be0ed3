/*
 * Holds an entry's pre-tax and post-tax amounts with an optional tax year. It parcels them as two
 * doubles and then a string, and reads them back in that order.
 */
package com.zenrador.fismobile.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

data class AccountActivityTaxData(
    val postTaxAmt: Double,
    val preTaxAmt: Double,
    val taxYear: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(postTaxAmt)
        out.writeDouble(preTaxAmt)
        out.writeString(taxYear)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountActivityTaxData> = object : Parcelable.Creator<AccountActivityTaxData> {
            // The tax year may be absent, so it is read without a null check.
            override fun createFromParcel(parcel: Parcel): AccountActivityTaxData =
                AccountActivityTaxData(parcel.readDouble(), parcel.readDouble(), parcel.readString())

            override fun newArray(size: Int): Array<AccountActivityTaxData?> = arrayOfNulls(size)
        }
    }
}
