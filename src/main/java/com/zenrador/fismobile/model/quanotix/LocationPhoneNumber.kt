/*
 * Carries one phone number and its details text as a Parcelable so it can be passed between
 * Android components. writeToParcel and CREATOR must keep the same field order.
 */
package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class LocationPhoneNumber(
    val Phone: String,
    val Details: String
) : Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Phone)
        out.writeString(Details)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LocationPhoneNumber> = object : Parcelable.Creator<LocationPhoneNumber> {
            // Reads the two strings back in the order writeToParcel wrote them: Phone, then
            // Details.
            override fun createFromParcel(parcel: Parcel): LocationPhoneNumber { return LocationPhoneNumber(parcel.readString()!!, parcel.readString()!!) }
            override fun newArray(size: Int): Array<LocationPhoneNumber?> { return arrayOfNulls(size) }
        }
    }
}
