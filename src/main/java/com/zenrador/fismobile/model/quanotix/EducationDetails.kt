/*
 * A parcelable pair of strings, an id and a name, that Education also embeds inline in its own
 * parcel.
 */
package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class EducationDetails(
    val Uuid: String,
    val Name: String
): Parcelable {
    override fun describeContents() = 0

    /**
     * Uuid is written first, then Name. Education reads its Year right after these, so adding or
     * reordering fields here changes what Education reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(Uuid)
            writeString(Name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EducationDetails> = object : Parcelable.Creator<EducationDetails> {
            override fun createFromParcel(source: Parcel): EducationDetails {
                return EducationDetails(
                    source.readString()!!, source.readString()!!
                )
            }
            override fun newArray(size: Int): Array<EducationDetails?> = arrayOfNulls(size)
        }
    }
}
