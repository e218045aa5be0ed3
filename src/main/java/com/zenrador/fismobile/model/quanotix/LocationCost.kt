/*
 * Parcels a single cost index: writeToParcel writes the one Double and CREATOR reads that same
 * Double back, so the parcel holds nothing else to keep in order.
 */
package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class LocationCost (
    val CostIndex: Double
): Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int){ out.writeDouble(CostIndex) }
    companion object{
        @JvmField val CREATOR: Parcelable.Creator<LocationCost> = object : Parcelable.Creator<LocationCost> {
            override fun createFromParcel(parcel: Parcel): LocationCost { return LocationCost(parcel.readDouble()) }
            override fun newArray(size: Int) :Array<LocationCost?>{ return arrayOfNulls(size) }
        }
    }
}
