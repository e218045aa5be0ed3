/*
 * A parcelable FAQ entry with two strings, written description first and then name, and read back
 * by CREATOR in that same order.
 */
package com.zenrador.fismobile.model.faq

import android.os.Parcel
import android.os.Parcelable

data class FaqItem(
        val infoDesc: String,
        val infoName: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(infoDesc)
            writeString(infoName)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaqItem> = object : Parcelable.Creator<FaqItem> {
            // Both reads are non-null asserted, so a parcel holding a null string at either
            // position throws here.
            override fun createFromParcel(source: Parcel): FaqItem = FaqItem(
                    source.readString()!!,
                    source.readString()!!
            )
            override fun newArray(size: Int): Array<FaqItem?> = arrayOfNulls(size)
        }
    }
}
