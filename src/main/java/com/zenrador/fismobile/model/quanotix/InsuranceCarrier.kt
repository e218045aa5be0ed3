/*
 * Carries one insurance plan match as a Parcelable written by hand: writeToParcel puts the ten
 * strings and then the confidence Int into the parcel, and CREATOR reads them back in that same
 * order.
 */
package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class InsuranceCarrier(
    val Uuid: String,
    val CarrierAssociation: String,
    val CarrierBrand: String,
    val CarrierName: String,
    val State: String,
    val PlanName: String,
    val PlanType: String,
    val MetalLevel: String,
    val DisplayName: String,
    val Network: String,
    val Confidence: Int
): Parcelable {
    override fun describeContents() = 0

    /**
     * Every field is non-null, so each writeString writes a real value; adding a field means
     * adding it at the same position here and in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(Uuid)
            writeString(CarrierAssociation)
            writeString(CarrierBrand)
            writeString(CarrierName)
            writeString(State)
            writeString(PlanName)
            writeString(PlanType)
            writeString(MetalLevel)
            writeString(DisplayName)
            writeString(Network)
            writeInt(Confidence)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsuranceCarrier> = object : Parcelable.Creator<InsuranceCarrier> {
            override fun createFromParcel(source: Parcel): InsuranceCarrier {
                // The !! holds because writeToParcel never writes a null string; the parameters
                // bind by position, so the eleven reads must match the write order.
                return InsuranceCarrier(
                    source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!,
                    source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!,
                    source.readString()!!, source.readString()!!, source.readInt()
                )
            }
            override fun newArray(size: Int): Array<InsuranceCarrier?> = arrayOfNulls(size)
        }
    }
}
