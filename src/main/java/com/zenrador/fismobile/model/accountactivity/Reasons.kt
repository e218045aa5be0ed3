/*
 * Carries up to three reason texts for an entry and parcels them as three nullable strings in
 * declaration order.
 */
package com.zenrador.fismobile.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

/**
 * Why an entry was denied, excluded or pended; each is null when it does not apply.
 */
data class Reasons(
    val denial: String?,
    val excluded: String?,
    val pended: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(denial)
        out.writeString(excluded)
        out.writeString(pended)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reasons> = object : Parcelable.Creator<Reasons> {
            // Each read may return null, which matches the nullable fields. The order must stay
            // denial, excluded, pended, as written.
            override fun createFromParcel(parcel: Parcel): Reasons =
                Reasons(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<Reasons?> = arrayOfNulls(size)
        }
    }
}
