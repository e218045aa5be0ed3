/*
 * Wraps one password string so Android can pass it through a Parcel and rebuild it from that
 * single string.
 */
package com.zenrador.fismobile.model

import android.os.Parcel
import android.os.Parcelable

data class InternalCredentials(val password: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags : Int) {
        out.writeString(password)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<InternalCredentials> {
            // Reads back the one string that writeToParcel wrote.
            override fun createFromParcel(parcel: Parcel)
                    = InternalCredentials(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<InternalCredentials>(size)
        }
    }
}
