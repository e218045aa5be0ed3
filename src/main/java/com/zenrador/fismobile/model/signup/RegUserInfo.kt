/*
 * Holds the contact and identity details entered during sign-up, all nullable, and parcels them as
 * thirteen strings in declaration order. createFromParcel passes the reads to the constructor by
 * position, so that order is the only thing tying each string back to its field.
 */
package com.zenrador.fismobile.model.signup

import android.os.Parcel
import android.os.Parcelable

data class RegUserInfo (

        val address: String?,
        val city: String?,
        val country: String?,
        val DOB: String?,
        val email: String?,
        val firstName: String?,
        val lastName: String?,
        val middleName: String?,
        val mobileNum: String?,
        val phone: String?,
        val SSN: String?,
        val state: String?,
        val zipCode: String?

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            // This order must match the constructor parameter order exactly. Adding, removing or
            // reordering a field means changing both this list and createFromParcel, or values
            // land in the wrong properties.
            writeString(address)
            writeString(city)
            writeString(country)
            writeString(DOB)
            writeString(email)
            writeString(firstName)
            writeString(lastName)
            writeString(middleName)
            writeString(mobileNum)
            writeString(phone)
            writeString(SSN)
            writeString(state)
            writeString(zipCode)
        }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RegUserInfo> = object: Parcelable.Creator<RegUserInfo> {

            // There are no null assertions here, so absent values come back as null.
            override fun createFromParcel(source: Parcel): RegUserInfo = RegUserInfo(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<RegUserInfo?> = arrayOfNulls(size)
        }
    }
}
