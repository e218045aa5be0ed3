/*
 * Parcels a link from a condition id to an optional dependent id and participant id as three
 * strings in a fixed order. Because this is a plain class rather than a data class, its instances
 * compare by identity.
 */
package com.zenrador.fismobile.model.condition

import android.os.Parcel
import android.os.Parcelable

class DependentCondition(
    val id: String,
    val dependentId: String?,
    val participantId: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(dependentId)
        parcel.writeString(participantId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DependentCondition> {
        override fun createFromParcel(parcel: Parcel): DependentCondition {
            // Only id is asserted non-null; a null dependentId or participantId survives the round
            // trip as null.
            return DependentCondition(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DependentCondition?> {
            return arrayOfNulls(size)
        }
    }
}
