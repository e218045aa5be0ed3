/*
 * Wraps a list of activity entries so the whole list can go through a Parcel. The size is written
 * first, then each entry writes itself. CREATOR reads the size and rebuilds that many entries with
 * the entry's own CREATOR.
 */
package com.zenrador.fismobile.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

/**
 * A parcelable list of activity entries, for passing a selection between screens.
 */
class AccountActivityItems() : ArrayList<AccountActivityItem>(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(size)
        forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountActivityItems> = object : Parcelable.Creator<AccountActivityItems> {
            override fun createFromParcel(parcel: Parcel): AccountActivityItems = AccountActivityItems().apply {
                repeat(parcel.readInt()) { add(AccountActivityItem.CREATOR.createFromParcel(parcel)) }
            }

            override fun newArray(size: Int): Array<AccountActivityItems?> = arrayOfNulls(size)
        }
    }
}
