/*
 * Holds one insurance entry for a participant as a Parcelable: its id, carrier and group strings,
 * plus optional carrier details. The three strings are written first, then a 0 or 1 flag, and the
 * nested carrier details follow only when the flag is 1.
 */
package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class ParticipantInsurance(
    val Uuid: String,
    val Carrier: String,
    val Group: String,
    val Details: InsuranceCarrier?
): Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Uuid)
        out.writeString(Carrier)
        out.writeString(Group)
        if(Details == null) { out.writeInt(0) }
        else { out.writeInt(1); Details.writeToParcel(out, flags) }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ParticipantInsurance> = object : Parcelable.Creator<ParticipantInsurance> {
            override fun createFromParcel(parcel: Parcel): ParticipantInsurance {
                // Strings are read in the order they were written; readString()!! throws if a null
                // string comes back from the Parcel.
                return ParticipantInsurance(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt().let { if (it == 0) null else InsuranceCarrier.CREATOR.createFromParcel(parcel) })
            }
            override fun newArray(size: Int): Array<ParticipantInsurance?> { return arrayOfNulls(size) }
        }
    }
}
