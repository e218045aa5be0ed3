/*
 * Holds a phone number and its registration status, parcelled as two strings that are read back in
 * write order.
 */
package com.zenrador.fismobile.model.notification

import android.os.Parcel
import android.os.Parcelable

data class MobilePhone(
        val number: String,
        val status: MobilePhoneStatus
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(number)
        // Status is written by enum name, not numeric value, and on read valueOf throws for an
        // unknown name.
        out.writeString(status.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobilePhone> = object : Parcelable.Creator<MobilePhone> {
            override fun createFromParcel(parcel: Parcel): MobilePhone {
                return MobilePhone(parcel.readString()!!, MobilePhoneStatus.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<MobilePhone?> {
                return arrayOfNulls(size)
            }
        }
    }
}
