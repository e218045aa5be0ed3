/*
 * A parcelable postal address made of four required strings, written and read positionally.
 */
package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class AddressDetail(
    val City: String,
    val State: String,
    val Street: String,
    val Zip: String
): Parcelable {
    override fun describeContents() = 0

    /**
     * The order here is City, State, Street, Zip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(City)
            writeString(State)
            writeString(Street)
            writeString(Zip)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressDetail> = object : Parcelable.Creator<AddressDetail> {
            override fun createFromParcel(source: Parcel): AddressDetail {
                // All four parameters are Strings, so a change to the read order would still
                // compile but would put values into the wrong fields. It must match writeToParcel.
                return AddressDetail(
                    source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!
                )
            }
            override fun newArray(size: Int): Array<AddressDetail?> = arrayOfNulls(size)
        }
    }
}
