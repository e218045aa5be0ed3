/*
 * Holds the two nullable identifiers returned when a registration code is sent, and parcels them
 * as RSAId and then transactionId. CREATOR reads them in the same order, so null values come back
 * as null.
 */
package com.zenrador.fismobile.model.signup

import android.os.Parcel
import android.os.Parcelable

data class RegistrationSendCodeResponse (

        val RSAId: String?,
        val transactionId: String?

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {

        writeString(RSAId)
        writeString(transactionId)

    }


    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RegistrationSendCodeResponse> = object: Parcelable.Creator<RegistrationSendCodeResponse> {

            // The argument order mirrors writeToParcel, and swapping it would exchange the two
            // ids.
            override fun createFromParcel(source: Parcel): RegistrationSendCodeResponse = RegistrationSendCodeResponse(
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<RegistrationSendCodeResponse?> = arrayOfNulls(size)
        }
    }
}
