/*
 * Holds one employee search result and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the seven fields in declaration order, and CREATOR.createFromParcel
 * rebuilds the object by reading them back in that same order. The nullable employeeStatus is
 * written as a presence int followed by the value, so a null status can be told apart from a real
 * number.
 */
package com.zenrador.fismobile.model.signup

import android.os.Parcel
import android.os.Parcelable

data class SearchEmployeeResponse(
        val email: String?,
        val employeeId: String?,
        val employeeStatus: Int?,
        val employerId: String?,
        val mobileNumber: String?,
        val phone: String?,
        val tpaId: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(employeeId)
        // presence flag first, then the value itself
        if (employeeStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(employeeStatus)
        }
        parcel.writeString(employerId)
        parcel.writeString(mobileNumber)
        parcel.writeString(phone)
        parcel.writeString(tpaId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchEmployeeResponse> {
            override fun createFromParcel(parcel: Parcel): SearchEmployeeResponse {
                // The reads must follow the write order exactly. tpaId is non-null in the
                // constructor, so the !! on the last read throws if the parcel held a null string
                // there.
                return SearchEmployeeResponse(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SearchEmployeeResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns true when at least one of email, mobileNumber or phone is non-blank. For example,
     * email null, phone " " and mobileNumber "555" gives true.
     */
    fun hasContactInfo(): Boolean {
        return this.email.isNullOrBlank().not() ||
                this.mobileNumber.isNullOrBlank().not() ||
                this.phone.isNullOrBlank().not()
    }
}
