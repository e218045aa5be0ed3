/*
 * Parcels an employer's id and name as two strings, id first, and CREATOR reads them back in that
 * order; EmployersModel relies on this layout to embed employers inline.
 */
package com.zenrador.fismobile.model.signup

import android.os.Parcel
import android.os.Parcelable

data class Employer (

        val id: String,
        val name: String

): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
            with(dest) {
                writeString(id)
                writeString(name)
            }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Employer> = object: Parcelable.Creator<Employer> {

            // Swapping these reads would silently exchange id and name.
            override fun createFromParcel(source: Parcel): Employer = Employer(
                    source.readString()!!,
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<Employer?> = arrayOfNulls(size)

        }
    }
}
