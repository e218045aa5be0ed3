/*
 * Holds one procedure offered at a location, with an optional cost and an optional quality, and
 * flattens it into a Parcel. Each nullable part is preceded by an int flag, 0 when absent and 1
 * when present. CREATOR reads the same flags in the same order to rebuild the object.
 */
package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class LocationProcedure(
        val Uuid: String,
        val Display: String,
        val Cost: LocationCost?,
        val Quality: LocationQuality?
): Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Uuid)
        out.writeString(Display)
        // The reader uses this flag to decide whether a nested Cost follows; without it, a null
        // Cost could not be told apart from the next field's data.
        if(Cost == null) { out.writeInt(0) }
        else { out.writeInt(1); Cost.writeToParcel(out, flags) }
        if(Quality == null) { out.writeInt(0) }
        else { out.writeInt(1); Quality.writeToParcel(out, flags) }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LocationProcedure> = object : Parcelable.Creator<LocationProcedure> {
            override fun createFromParcel(parcel: Parcel): LocationProcedure {
                // Any nonzero flag counts as present, so both flag checks below behave the same
                // even though they are written differently.
                return LocationProcedure(parcel.readString()!!, parcel.readString()!!,
                    parcel.readInt().let { if (it == 0) null else LocationCost.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().let { if (it != 0) LocationQuality.CREATOR.createFromParcel(parcel) else null })
            }
            override fun newArray(size: Int): Array<LocationProcedure?> { return arrayOfNulls(size) }
        }
    }
}
