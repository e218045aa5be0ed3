/*
 * Parcels a single condition code as three strings, code, type and description, written and read
 * back in the same order; Condition embeds these records inside its own parcel.
 */
package com.zenrador.fismobile.model.condition

import android.os.Parcel
import android.os.Parcelable

data class ConditionCode(
    val code: String,
    val type: String,
    val description: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(type)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConditionCode> {
        override fun createFromParcel(parcel: Parcel): ConditionCode {
            // Each !! throws if the parcel holds a null string at that position.
            return ConditionCode(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConditionCode?> {
            return arrayOfNulls(size)
        }
    }
}
