/*
 * Carries one paying account of an activity entry and flattens it into a Parcel field by field.
 * The CREATOR reads the same three fields back in the same order, so writeToParcel and
 * createFromParcel must change together.
 */
package com.zenrador.fismobile.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

/**
 * An account that paid part of an activity entry.
 */
data class AccountActivityItemAccount(
    val flexKey: Long,
    val name: String,
    val accountType: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(flexKey)
        out.writeString(name)
        out.writeString(accountType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountActivityItemAccount> = object : Parcelable.Creator<AccountActivityItemAccount> {
            // Both strings were written from non-null fields, so a null read here means a
            // mismatched parcel, and the !! throws.
            override fun createFromParcel(parcel: Parcel): AccountActivityItemAccount =
                AccountActivityItemAccount(parcel.readLong(), parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<AccountActivityItemAccount?> = arrayOfNulls(size)
        }
    }
}
