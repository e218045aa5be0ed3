/*
 * Wraps a single experience index as a Parcelable; the value goes into the Parcel as one double,
 * and CREATOR reads that one double back.
 */
package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class LocationQuality (
    val ExperienceIndex:Double
): Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int){ out.writeDouble( ExperienceIndex) }
    companion object{
        @JvmField val CREATOR: Parcelable.Creator<LocationQuality> = object : Parcelable.Creator<LocationQuality> {
            // Reads back the single double written by writeToParcel.
            override fun createFromParcel(parcel: Parcel): LocationQuality { return LocationQuality(parcel.readDouble()) }
            override fun newArray(size: Int) :Array<LocationQuality?>{ return arrayOfNulls( size) }
        }
    }
}
