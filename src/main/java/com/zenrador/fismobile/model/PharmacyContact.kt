/*
 * Carries a pharmacy's name, phone number and address through an Android Parcel as three strings.
 */
package com.zenrador.fismobile.model

import android.os.Parcel
import android.os.Parcelable

data class PharmacyContact(val name: String, val phoneNumber: String, val address: String) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order of these writes is the format. createFromParcel reads the strings back by
     * position, so reordering either side would swap the fields.
     */
    override fun writeToParcel(out: Parcel, flags : Int) {
        out.writeString(name)
        out.writeString(phoneNumber)
        out.writeString(address)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PharmacyContact> {
            override fun createFromParcel(parcel: Parcel)
                    = PharmacyContact(parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<PharmacyContact>(size)
        }
    }
}
