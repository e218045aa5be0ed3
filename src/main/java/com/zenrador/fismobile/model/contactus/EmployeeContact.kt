/*
 * Holds an employee contact's notes, phone and URL, each nullable, and flattens them into a Parcel
 * so the object can pass between Android components.
 */
package com.zenrador.fismobile.model.contactus

import android.os.Parcel
import android.os.Parcelable

data class EmployeeContact(
    val contactNotes: String?,
    val contactPhone: String?,
    val contactURL: String?,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(contactNotes)
        writeString(contactPhone)
        writeString(contactURL)
    }

    companion object CREATOR : Parcelable.Creator<EmployeeContact> {
        override fun createFromParcel(parcel: Parcel): EmployeeContact {
            // Reads the three strings in the same order writeToParcel wrote them; reordering
            // either side would swap fields.
            return EmployeeContact(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<EmployeeContact?> {
            return arrayOfNulls(size)
        }
    }
}
