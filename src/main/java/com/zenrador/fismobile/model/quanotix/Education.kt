/*
 * A parcelable education record with a type, optional EducationDetails and a year. The nested
 * details are written inline after an int presence flag. CREATOR reads them from the same parcel
 * through EducationDetails.CREATOR, so both sides depend on one shared layout.
 */
package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class Education(
    val Type: String,
    val Education: EducationDetails?,
    val Year: Int
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(Type)
            // presence flag, followed by the details when present
            if(Education == null) { writeInt(0) }
            else { writeInt(1); Education.writeToParcel(this, flags) }
            writeInt(Year)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Education> = object : Parcelable.Creator<Education> {
            override fun createFromParcel(source: Parcel): Education {
                // The flag must be read before the nested object, and Year comes last. Year is
                // read correctly only if EducationDetails reads back exactly what it wrote.
                return Education(
                    source.readString()!!,
                    if(source.readInt() == 0) null else EducationDetails.CREATOR.createFromParcel(source),
                    source.readInt()
                )
            }
            override fun newArray(size: Int): Array<Education?> = arrayOfNulls(size)
        }
    }
}
