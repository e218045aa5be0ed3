/*
 * Moves a feedback subject and body between Android components: writeToParcel writes the two
 * strings in order, and CREATOR reads them back in that same order.
 */
package com.zenrador.fismobile.model.send_grid

import android.os.Parcel
import android.os.Parcelable

class Feedback (

        val subject: String,
        val text: String


) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
            with(dest) {
                writeString(subject)
                writeString(text)
            }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Feedback> = object: Parcelable.Creator<Feedback> {

            // Reads must follow the write order, subject first and then text; a null slot throws
            // at the non-null assertion.
            override fun createFromParcel(source: Parcel): Feedback = Feedback(
                    source.readString()!!,
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<Feedback?> = arrayOfNulls(size)

        }
    }
}
