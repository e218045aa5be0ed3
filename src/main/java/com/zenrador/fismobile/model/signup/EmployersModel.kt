/*
 * Bundles the flag for selecting an employer by name during registration with the employer list,
 * and flattens both into one Parcel: the flag as an int, then a count, then each Employer's fields
 * inline. createFromParcel must consume exactly that sequence, because nothing marks where one
 * entry ends.
 */
package com.zenrador.fismobile.model.signup

import android.os.Parcel
import android.os.Parcelable

data class EmployersModel (

        val allowSelEmployerByNameInRegistration: Boolean,

        val employers: List<Employer> = listOf()

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
            with(dest) {
                // The Boolean is stored as 1 or 0, and any non-zero value reads back as true.
                writeInt(if(allowSelEmployerByNameInRegistration) 1 else 0)
                // size followed by each employer's own parcel form
                writeInt(employers.size)
                for (employer in employers) {
                    employer.writeToParcel(this, flags)
                }
            }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EmployersModel> = object : Parcelable.Creator<EmployersModel> {

            override fun createFromParcel(source: Parcel): EmployersModel {
                val allowSelEmployerByNameInRegistration = source.readInt() != 0
                // With a count of 2, four strings follow: the id and name of each employer.
                val count = source.readInt()
                val employers = ArrayList<Employer>(count)
                for (i in 0 until count) {
                    employers.add(Employer.CREATOR.createFromParcel(source))
                }
                return EmployersModel(allowSelEmployerByNameInRegistration, employers)
            }

            override fun newArray(size: Int): Array<EmployersModel?> = arrayOfNulls(size)

        }
    }

}
