package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

/**
 * A parcelable insurance record made of six required strings, written to the parcel in declaration
 * order and rebuilt positionally by CREATOR.
 */
data class Insurance(
    val Uuid: String,
    val CarrierAssociation: String,
    val CarrierBrand: String,
    val CarrierName: String,
    val DisplayName: String,
    val PlanName: String
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(Uuid)
            writeString(CarrierAssociation)
            writeString(CarrierBrand)
            writeString(CarrierName)
            writeString(DisplayName)
            writeString(PlanName)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Insurance> = object : Parcelable.Creator<Insurance> {
            override fun createFromParcel(source: Parcel): Insurance {
                // The six reads must follow writeToParcel's order. Every field is a String, so a
                // swap still compiles but mixes up the fields. A null at any position throws on
                // its non-null assert.
                return Insurance(
                    source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!,
                    source.readString()!!, source.readString()!!
                )
            }
            override fun newArray(size: Int): Array<Insurance?> = arrayOfNulls(size)
        }
    }

}
